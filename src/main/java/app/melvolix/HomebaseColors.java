package app.melvolix;

import com.eldaza.jossandmain.R;

/**
 * Colour resource ids of the Homebase design tokens that the AR screens read.
 */
public final class HomebaseColors {
    public static final int homebase_color_ink__tint = R.color.homebase_color_ink__tint;
    public static final int homebase_global_white = R.color.homebase_global_white;

    private HomebaseColors() {
    }
}
