// Stand-in for Sceneform (com.google.ar.sceneform), not served here: Sceneform is published only on
// Google's own repository and renders through a device's GPU. Only the members the app calls.
package com.google.ar.sceneform.utilities;

import android.content.Context;
import android.net.Uri;
import java.io.InputStream;
import java.util.concurrent.Callable;

public final class LoadHelper {

    private LoadHelper() {
    }

    /** Opens the URI's content (a file or content URI) each time the callable is called. */
    public static Callable<InputStream> fromUri(Context context, Uri sourceUri) {
        return () -> context.getContentResolver().openInputStream(sourceUri);
    }
}
