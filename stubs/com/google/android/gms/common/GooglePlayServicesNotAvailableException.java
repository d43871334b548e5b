/*
 * Stand-in for Play services' GooglePlayServicesNotAvailableException (play-services-basement):
 * thrown when Google Play services are missing (error code 1, SERVICE_MISSING).
 */
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
