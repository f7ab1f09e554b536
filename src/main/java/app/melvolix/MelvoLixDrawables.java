package app.melvolix;

import com.eldaza.jossandmain.R;

/**
 * Drawable resource ids that the AR (view-in-room) planes are textured with.
 */
public final class MelvoLixDrawables {
    public static final int view_in_room_plane_renderer_surface_texture_white = R.drawable.view_in_room_plane_renderer_surface_texture_white;

    private MelvoLixDrawables() {
    }
}
