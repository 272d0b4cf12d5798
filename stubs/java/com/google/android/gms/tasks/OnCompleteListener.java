// Stand-in for Play services' OnCompleteListener (Play services Tasks aren't served here).
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {

    void onComplete(Task<TResult> task);
}
