package app.core.ui.resources.dialogs;

import com.eldaza.jossandmain.R;

/**
 * Dialog themes, each read from R under the same name.
 */
public final class DialogsStyles {
    public static final int DialogsEldazaDialog = R.style.DialogsEldazaDialog;
}
