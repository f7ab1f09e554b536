package app.core.ui.resources.dialogs;

import com.eldaza.jossandmain.R;

/**
 * String ids used by the dialogs, each read from R under the same name.
 */
public final class DialogsStrings {
    public static final int default_font_asset = R.string.default_font_asset;
    public static final int dialogs_button_cancel_text = R.string.dialogs_button_cancel_text;
    public static final int dialogs_ok = R.string.dialogs_ok;
}
