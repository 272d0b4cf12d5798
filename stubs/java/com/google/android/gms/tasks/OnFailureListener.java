// Stand-in for Play services' OnFailureListener (Play services Tasks aren't served here).
package com.google.android.gms.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
