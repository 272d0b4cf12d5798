// Stand-in for Play services' OnSuccessListener (Play services Tasks aren't served here).
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
