package app.favorites;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's strings, by resource name.
 */
public final class ListsStrings {
    private ListsStrings() {
    }

    public static final int app_name = R.string.app_name;
    public static final int lists_cancel = R.string.lists_cancel;
    public static final int lists_create_a_list = R.string.lists_create_a_list;
    public static final int lists_create_a_list_cta = R.string.lists_create_a_list_cta;
    public static final int lists_create_list = R.string.lists_create_list;
    public static final int lists_create_new_list = R.string.lists_create_new_list;
    public static final int lists_delete = R.string.lists_delete;
    public static final int lists_error = R.string.lists_error;
    public static final int lists_idea_board_not_found = R.string.lists_idea_board_not_found;
    public static final int lists_item_count_decimal_format = R.string.lists_item_count_decimal_format;
    public static final int lists_list_name = R.string.lists_list_name;
    public static final int lists_my_favorite_list = R.string.lists_my_favorite_list;
    public static final int lists_my_favorites = R.string.lists_my_favorites;
    public static final int lists_name_list = R.string.lists_name_list;
    public static final int lists_no_lists_title = R.string.lists_no_lists_title;
    public static final int lists_save_to = R.string.lists_save_to;
    public static final int lists_saved_from_cart = R.string.lists_saved_from_cart;
    public static final int lists_sign_in = R.string.lists_sign_in;
    public static final int lists_sign_in_lists = R.string.lists_sign_in_lists;
    public static final int lists_wedding_registry_find_a_registry = R.string.lists_wedding_registry_find_a_registry;
    public static final int lists_wedding_registry_get_started = R.string.lists_wedding_registry_get_started;
}
