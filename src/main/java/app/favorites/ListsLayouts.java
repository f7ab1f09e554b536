package app.favorites;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's layouts, by resource name.
 */
public final class ListsLayouts {
    private ListsLayouts() {
    }

    public static final int lists_activity_favorites_lists = R.layout.lists_activity_favorites_lists;
    public static final int lists_brarefen_products_delete_cancel_brick = R.layout.lists_brarefen_products_delete_cancel_brick;
    public static final int lists_brarefen_products_header_brick = R.layout.lists_brarefen_products_header_brick;
    public static final int lists_empty_state_container = R.layout.lists_empty_state_container;
    public static final int lists_add_to_list_bottom_sheet = R.layout.lists_add_to_list_bottom_sheet;
    public static final int lists_favorites_lists_takeover = R.layout.lists_favorites_lists_takeover;
    public static final int lists_layout_find_registry_card = R.layout.lists_layout_find_registry_card;
    public static final int lists_layout_get_started_card = R.layout.lists_layout_get_started_card;
    public static final int lists_layout_load_more_lists = R.layout.lists_layout_load_more_lists;
    public static final int lists_layout_manage_registry = R.layout.lists_layout_manage_registry;
    public static final int lists_uicomponents_listcard = R.layout.lists_uicomponents_listcard;
    public static final int lists_uicomponents_wrapper_listcard = R.layout.lists_uicomponents_wrapper_listcard;
}
