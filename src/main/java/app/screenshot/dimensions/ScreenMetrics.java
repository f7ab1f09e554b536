/*
 * Stores the display's center point in pixels and its density factor.
 */
package app.screenshot.dimensions;

import android.util.DisplayMetrics;

public class ScreenMetrics {
    public int centerHeight;
    public int centerWidth;
    public float scale;

    public ScreenMetrics(DisplayMetrics displayMetrics) {
        // Integer division rounds down, so 1081 pixels gives 540.
        this.centerHeight = displayMetrics.heightPixels / 2;
        this.centerWidth = displayMetrics.widthPixels / 2;
        this.scale = displayMetrics.density;
    }
}
