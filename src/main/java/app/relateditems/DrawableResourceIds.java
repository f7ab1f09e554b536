package app.relateditems;

import com.eldaza.jossandmain.R;

/**
 * Drawable ids of the related items, each field named after the drawable it reads.
 */
public final class DrawableResourceIds {
    public static final int components_common_ic_add_to_cart_small = R.drawable.components_common_ic_add_to_cart_small;
}
