package app.feedback.alert;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's view ids, by resource name.
 */
public final class ZoomImageResourceIds {
    private ZoomImageResourceIds() {
    }

    public static final int customer_container = R.id.customer_container;
    public static final int customer_info = R.id.customer_info;
    public static final int customer_rating = R.id.customer_rating;
    public static final int zoom_image = R.id.zoom_image;
    public static final int done_button = R.id.done_button;
    public static final int zoom_pager = R.id.zoom_pager;
    public static final int zoom_tooltip = R.id.zoom_tooltip;
}
