package app.core.homepage;

import com.eldaza.jossandmain.R;

/**
 * View ids of the homepage's screens. Each is the app's own R.id value.
 */
public final class HomepageIds {
    public static final int footer = R.id.footer;
    public static final int items_in_cart_card = R.id.items_in_cart_card;
    public static final int items_in_cart_image_barrier = R.id.items_in_cart_image_barrier;

    private HomepageIds() {
    }
}
