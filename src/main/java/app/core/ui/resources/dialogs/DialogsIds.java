package app.core.ui.resources.dialogs;

import com.eldaza.jossandmain.R;

/**
 * View ids of the dialog layouts, each read from R under the same name.
 */
public final class DialogsIds {
    public static final int ok_button = R.id.ok_button;
    public static final int title = R.id.title;
    public static final int title2 = R.id.title2;
}
