// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.utilities;

import android.os.Build;

/** Checks of the device that Sceneform makes before it builds renderables. */
public final class AndroidPreconditions {

    private static final int MIN_API_LEVEL = Build.VERSION_CODES.N;

    private AndroidPreconditions() {
    }

    /** Throws unless the device runs Android 7.0 or later. */
    public static void checkMinAndroidApiLevel() {
        if (Build.VERSION.SDK_INT < MIN_API_LEVEL) {
            throw new IllegalStateException("Sceneform requires Android N or later");
        }
    }
}
