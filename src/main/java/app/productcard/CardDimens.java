package app.productcard;

import com.eldaza.jossandmain.R;

/**
 * Card sizes of the common components, each read from R under the same name.
 */
public final class CardDimens {
    public static final int components_common_event_card_large_height = R.dimen.components_common_event_card_large_height;
    public static final int components_common_event_card_large_width = R.dimen.components_common_event_card_large_width;
    public static final int components_common_event_card_small_height = R.dimen.components_common_event_card_small_height;
    public static final int components_common_event_card_small_width = R.dimen.components_common_event_card_small_width;
    public static final int components_common_image_card_category_width = R.dimen.components_common_image_card_category_width;
}
