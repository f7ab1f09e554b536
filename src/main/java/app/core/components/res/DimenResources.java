package app.core.components.res;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's dimensions, by resource name.
 */
public final class DimenResources {
    private DimenResources() {
    }

    public static final int components_common_product_card_hint_image_size = R.dimen.components_common_product_card_hint_image_size;
    public static final int components_common_product_card_medium_image_size = R.dimen.components_common_product_card_medium_image_size;
}
