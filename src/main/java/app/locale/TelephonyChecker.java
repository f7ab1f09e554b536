/*
 * Reports whether the device declares the telephony hardware feature by querying the
 * PackageManager passed to the constructor.
 */
package app.locale;

import android.content.pm.PackageManager;

public class TelephonyChecker {
    private final PackageManager packageManager;

    public TelephonyChecker(PackageManager packageManager) {
        this.packageManager = packageManager;
    }

    public boolean hasTelephony() {
        return this.packageManager.hasSystemFeature("android.hardware.telephony");
    }
}
