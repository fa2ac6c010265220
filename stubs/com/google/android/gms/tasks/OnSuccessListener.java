// Stand-in for Play services' tasks.OnSuccessListener (not served here): told the result of a task that
// succeeded.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
