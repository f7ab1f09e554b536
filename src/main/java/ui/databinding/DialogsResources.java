package ui.databinding;

import com.eldaza.jossandmain.R;

/**
 * Layout ids of the dialogs module, each read from R under the same name.
 */
public final class DialogsResources {
    public static final int dialogs_fragment_dialog_content = R.layout.dialogs_fragment_dialog_content;
    public static final int dialogs_fragment_dialog_title = R.layout.dialogs_fragment_dialog_title;
    public static final int dialogs_ok = R.layout.dialogs_ok;
    public static final int dialogs_ok_cancel = R.layout.dialogs_ok_cancel;
    public static final int dialogs_permissions = R.layout.dialogs_permissions;
    public static final int dialogs_wf_pretty_dialog_fragment = R.layout.dialogs_wf_pretty_dialog_fragment;
}
