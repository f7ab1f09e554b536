package app.databinding2;

import com.eldaza.jossandmain.R;

/**
 * String resource ids of the room planner screens.
 */
public final class StringResources {
    public static final int room_planner_are_you_sure = R.string.room_planner_are_you_sure;
    public static final int room_planner_once_you_delete = R.string.room_planner_once_you_delete;
    public static final int room_planner_yes_delete = R.string.room_planner_yes_delete;
    public static final int room_planner_rename_room = R.string.room_planner_rename_room;
    public static final int room_planner_delete_item_confirmation = R.string.room_planner_delete_item_confirmation;
    public static final int room_planner_delete = R.string.room_planner_delete;
    public static final int room_planner_view_in_your_cart = R.string.room_planner_view_in_your_cart;
    public static final int room_planner_add_to_cart = R.string.room_planner_add_to_cart;
    public static final int room_planner_add_items_to_cart = R.string.room_planner_add_items_to_cart;
    public static final int room_planner_sale = R.string.room_planner_sale;
    public static final int room_planner_out_of_stock = R.string.room_planner_out_of_stock;
    public static final int room_planner_qty_colon_format = R.string.room_planner_qty_colon_format;
    public static final int room_planner_load_item_error = R.string.room_planner_load_item_error;
    public static final int room_planner_try_again_cta = R.string.room_planner_try_again_cta;
    public static final int room_planner_atc_error = R.string.room_planner_atc_error;
    public static final int room_planner_okay_cta = R.string.room_planner_okay_cta;

    private StringResources() {
    }
}
