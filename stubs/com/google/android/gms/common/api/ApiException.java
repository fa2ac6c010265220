// Stand-in for Play services' common.api.ApiException (not served here): a call that failed, with its status.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private final Status status;

    public ApiException(Status status) {
        super(status.getStatusCode() + ": call failed");
        this.status = status;
    }

    public int getStatusCode() {
        return status.getStatusCode();
    }
}
