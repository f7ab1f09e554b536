package app.core.ui.resources.dialogs;

import com.eldaza.jossandmain.R;

/**
 * View ids of the dialog layouts, each read from R under the same name.
 */
public final class DialogsIds {
    public static final int buttons_container = R.id.buttons_container;
    public static final int cancel_button = R.id.cancel_button;
    public static final int message = R.id.message;
    public static final int ok_button = R.id.ok_button;
    public static final int title = R.id.title;
    public static final int title2 = R.id.title2;
}
