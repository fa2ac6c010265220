// Stand-in for Play services' tasks.OnFailureListener (not served here): told why a task failed.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
