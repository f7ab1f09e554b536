package app.res.layout;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the app's view ids, by resource name.
 */
public final class ErrorUiIds {
    private ErrorUiIds() {
    }

    public static final int error_view_heading = R.id.error_view_heading;
    public static final int error_view_image = R.id.error_view_image;
    public static final int error_view_message = R.id.error_view_message;
    public static final int error_view_reload_button = R.id.error_view_reload_button;
}
