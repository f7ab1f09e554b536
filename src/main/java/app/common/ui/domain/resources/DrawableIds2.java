package app.common.ui.domain.resources;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's drawables, by resource name.
 */
public final class DrawableIds2 {
    private DrawableIds2() {
    }

    public static final int cart_domain_ic_cart_icon = R.drawable.cart_domain_ic_cart_icon;
}
