package app.layout;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's strings, by resource name.
 */
public final class ResString {
    private ResString() {
    }

    public static final int default_font_asset = R.string.default_font_asset;
    public static final int views_read_reviews = R.string.views_read_reviews;
    public static final int views_view_details = R.string.views_view_details;
}
