package app.ui.res;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's drawables, by resource name.
 */
public final class DrawableRes {
    private DrawableRes() {
    }

    public static final int browse_ic_swatches = R.drawable.browse_ic_swatches;
}
