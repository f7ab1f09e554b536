/*
 * Sorts the device screen into SMALL or LARGE by its smallest side in density-independent pixels,
 * read from the given resources on each call.
 */
package app.pdp;

import android.content.res.Resources;
import android.util.DisplayMetrics;

public class ScreenSizeResolver {
    public enum ScreenSize {
        SMALL,
        LARGE
    }

    private final Resources resources;

    public ScreenSizeResolver(Resources resources) {
        this.resources = resources;
    }

    public ScreenSize getScreenSize() {
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        float density = displayMetrics.density;
        // Taking the smaller side gives the same answer in both orientations. Example: 1080 by
        // 1920 pixels at density 3.0 gives 360 by 640 dp, so the result is SMALL; 720 dp or more
        // is LARGE.
        float smallestWidthDp = Math.min(width / density, height / density);
        return smallestWidthDp < 720.0F ? ScreenSize.SMALL : ScreenSize.LARGE;
    }
}
