package app.melvolix;

import com.eldaza.jossandmain.R;

/**
 * Dimension resource ids that the AR (view-in-room) screens read.
 */
public final class ArDimens {
    public static final int eight_dp = R.dimen.eight_dp;
    public static final int no_dp = R.dimen.no_dp;
    public static final int view_in_room_search_for_surface_animation_bounds_x = R.dimen.view_in_room_search_for_surface_animation_bounds_x;

    private ArDimens() {
    }
}
