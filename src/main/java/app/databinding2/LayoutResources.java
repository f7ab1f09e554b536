package app.databinding2;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's layouts, by resource name.
 */
public final class LayoutResources {
    private LayoutResources() {
    }

    public static final int room_planner_content = R.layout.room_planner_content;
    public static final int room_planner_edit_room_tab = R.layout.room_planner_edit_room_tab;
    public static final int room_planner_fragment = R.layout.room_planner_fragment;
    public static final int room_planner_items_in_room = R.layout.room_planner_items_in_room;
    public static final int room_planner_items_in_room_item = R.layout.room_planner_items_in_room_item;
    public static final int room_planner_material_item = R.layout.room_planner_material_item;
    public static final int room_planner_rename_room = R.layout.room_planner_rename_room;
}
