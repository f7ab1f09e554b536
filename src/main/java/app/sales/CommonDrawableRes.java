package app.sales;

import com.eldaza.jossandmain.R;

/**
 * Drawable ids the sales screens share with the common components, each read from R under the same name.
 */
public final class CommonDrawableRes {
    public static final int components_common_transparent_background = R.drawable.components_common_transparent_background;
}
