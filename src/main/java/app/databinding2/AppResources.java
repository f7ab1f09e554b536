package app.databinding2;

import com.eldaza.jossandmain.R;

/**
 * Colour ids of the room planner's scene, each field named after the colour it reads.
 */
public final class AppResources {
    public static final int room_planner_skybox_background = R.color.room_planner_skybox_background;
}
