/*
 * Handler subclass with no added behavior, holding only two integer constants.
 */
package app.ar.animation;

import android.os.Handler;

public class DelayHandler extends Handler {
    private static final int POST_PRODUCT_ANIMATION_DELAY = 500;
    public static final int DEFAULT_VALUE = 0;
}
