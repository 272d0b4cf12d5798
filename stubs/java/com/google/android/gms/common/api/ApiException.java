// Stand-in for Play services' ApiException (Play services aren't served here): a failed call and
// its status code (for sign-in: 12501 cancelled, 12500 failed).
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
