package app.ui.viewids;

import com.eldaza.jossandmain.R;

/**
 * Drawable resources of the product video player, by resource name.
 */
public final class VideoPlayerDrawables {
    private VideoPlayerDrawables() {
    }

    public static final int pdpvideoplayer_media_volume_on = R.drawable.pdpvideoplayer_media_volume_on;
    public static final int pdpvideoplayer_media_volume_off = R.drawable.pdpvideoplayer_media_volume_off;
}
