package app.favorites;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's view ids, by resource name.
 */
public final class ListCardIds {
    private ListCardIds() {
    }

    public static final int action_delete = R.id.action_delete;
    public static final int action_rename = R.id.action_rename;
    public static final int action_share = R.id.action_share;
    public static final int animation_view = R.id.animation_view;
    public static final int big_image_wrapper = R.id.big_image_wrapper;
    public static final int button = R.id.button;
    public static final int component_carousel_action_icon = R.id.component_carousel_action_icon;
    public static final int favorites_list = R.id.favorites_list;
    public static final int first_image_wrapper = R.id.first_image_wrapper;
    public static final int first_vertical_guide = R.id.first_vertical_guide;
    public static final int fourth_image_wrapper = R.id.fourth_image_wrapper;
    public static final int grid_container = R.id.grid_container;
    public static final int inner_horizontal_guide = R.id.inner_horizontal_guide;
    public static final int input = R.id.input;
    public static final int lists_registry_find_registry_card_header = R.id.lists_registry_find_registry_card_header;
    public static final int lists_registry_get_started_card_header = R.id.lists_registry_get_started_card_header;
    public static final int load_more_animation_view = R.id.load_more_animation_view;
    public static final int load_more_button = R.id.load_more_button;
    public static final int recycler_view = R.id.recycler_view;
    public static final int recycler_view_header = R.id.recycler_view_header;
    public static final int second_image_wrapper = R.id.second_image_wrapper;
    public static final int second_vertical_guide = R.id.second_vertical_guide;
    public static final int swipe_refresh_lists = R.id.swipe_refresh_lists;
    public static final int third_image_wrapper = R.id.third_image_wrapper;
    public static final int third_vertical_guide = R.id.third_vertical_guide;
    public static final int thirty_five_guide = R.id.thirty_five_guide;
    public static final int title = R.id.title;
    public static final int twenty_five_guide = R.id.twenty_five_guide;
}
