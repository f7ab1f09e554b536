package app.databinding2;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's view ids, by resource name.
 */
public final class IdResources {
    private IdResources() {
    }

    public static final int button = R.id.button;
    public static final int card_view = R.id.card_view;
    public static final int catalog_button = R.id.catalog_button;
    public static final int customize_room_button = R.id.customize_room_button;
    public static final int fragment_container = R.id.fragment_container;
    public static final int input = R.id.input;
    public static final int items_in_room_button = R.id.items_in_room_button;
    public static final int material_image = R.id.material_image;
    public static final int progress_spinner = R.id.progress_spinner;
    public static final int recycler_view = R.id.recycler_view;
    public static final int room_planner_drawer_layout = R.id.room_planner_drawer_layout;
    public static final int room_planner_drawer_pager = R.id.room_planner_drawer_pager;
    public static final int room_planner_side_drawer = R.id.room_planner_side_drawer;
    public static final int scene_view = R.id.scene_view;
    public static final int selection_indicator = R.id.selection_indicator;
    public static final int title = R.id.title;
    public static final int toolbar = R.id.toolbar;
}
