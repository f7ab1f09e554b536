package app.browse.brick;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's view ids, by resource name.
 */
public final class BrowseUiIds {
    private BrowseUiIds() {
    }

    public static final int bottom_space_label = R.id.bottom_space_label;
    public static final int browse_uicomponents_barrier = R.id.browse_uicomponents_barrier;
    public static final int fl_product_card_price_container = R.id.fl_product_card_price_container;
    public static final int label_barrier = R.id.label_barrier;
}
