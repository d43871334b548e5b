/*
 * Stand-in for Play services' ApiException (play-services-base): a failed call with its status
 * code (e.g. 12501 sign-in cancelled, 12500 sign-in failed).
 */
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode) {
        super(statusCode + ": ");
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
