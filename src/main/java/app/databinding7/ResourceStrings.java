package app.databinding7;

import com.eldaza.jossandmain.R;

/**
 * Resource ids of the notification preferences' strings, by resource name.
 */
public final class ResourceStrings {
    private ResourceStrings() {
    }

    public static final int notificationpreferences_logged_out_alert = R.string.notificationpreferences_logged_out_alert;
}
