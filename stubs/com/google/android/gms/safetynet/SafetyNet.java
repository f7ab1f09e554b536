// Stand-in for Play services' SafetyNet (play-services-safetynet), not served here: the reCAPTCHA
// check is a Google service that the device's Play services app answers. Only the members the app
// calls.
package com.google.android.gms.safetynet;

import android.app.Activity;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static SafetyNetClient getClient(Activity activity) {
        return new SafetyNetClient();
    }
}
