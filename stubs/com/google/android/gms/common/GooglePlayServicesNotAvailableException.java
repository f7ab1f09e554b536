// Stand-in for Play services' GooglePlayServicesNotAvailableException (play-services-basement), not
// served here: Play services are published only on Google's own repository.
package com.google.android.gms.common;

public final class GooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GooglePlayServicesNotAvailableException(int errorCode) {
        this.errorCode = errorCode;
    }
}
