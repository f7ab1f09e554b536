package app.obveza;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's colours, by resource name.
 */
public final class ColorResources {
    private ColorResources() {
    }

    public static final int homebase_color_ink__tint = R.color.homebase_color_ink__tint;
}
