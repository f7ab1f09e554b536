package app.pdp;

import com.eldaza.jossandmain.R;

/**
 * Resource ids the product page presenter reads as ColorRes (its add to cart button's background).
 */
public final class ColorRes {
    private ColorRes() {
    }

    public static final int components_common_transparent_background = R.drawable.components_common_transparent_background;
}
