// Stand-in for ARCore (com.google.ar:core), not served here: ARCore is published only on Google's
// own repository and needs a device camera. Only the members the app calls; with no ARCore on the
// host, the device reads as not capable unless a test's own call gives it ARCore (setAvailability).
package com.google.ar.core;

import android.content.Context;

public class ArCoreApk {
    private static final ArCoreApk INSTANCE = new ArCoreApk();

    /** The stand-in device's ARCore support: none, unless a test's own call gives the device ARCore. */
    private Availability availability = Availability.UNSUPPORTED_DEVICE_NOT_CAPABLE;

    public static ArCoreApk getInstance() {
        return INSTANCE;
    }

    public Availability checkAvailability(Context context) {
        return availability;
    }

    public void setAvailability(Availability availability) {
        this.availability = availability;
    }

    /**
     * Asks for ARCore to be installed: INSTALLED when the device has it, otherwise the device cannot get
     * it (the stand-in installs nothing).
     */
    public InstallStatus requestInstall(android.app.Activity activity, boolean userRequestedInstall)
            throws com.google.ar.core.exceptions.UnavailableException {
        if (availability == Availability.SUPPORTED_INSTALLED) {
            return InstallStatus.INSTALLED;
        }
        throw new com.google.ar.core.exceptions.UnavailableDeviceNotCompatibleException();
    }

    public enum InstallStatus {
        INSTALLED,
        INSTALL_REQUESTED
    }

    public enum Availability {
        UNSUPPORTED_DEVICE_NOT_CAPABLE,
        SUPPORTED_INSTALLED;

        public boolean isTransient() {
            return false;
        }

        public boolean isSupported() {
            return this == SUPPORTED_INSTALLED;
        }
    }
}
