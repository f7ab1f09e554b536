/*
 * Builds a MessageDialog from title and message resource ids, resolved through the Resources given
 * at construction and not through the context. It attaches a DismissAction for that same dialog.
 */
package app.pdp;

import android.content.Context;
import android.content.res.Resources;

import app.dialog.message.MessageDialog;

public class ResourceDialogFactory {
    private final Resources resources;

    public ResourceDialogFactory(Resources resources) {
        this.resources = resources;
    }

    public MessageDialog createDialog(Context context, int titleResId, int messageResId) {
        // An unknown id makes getString throw Resources.NotFoundException before any dialog
        // exists.
        MessageDialog messageDialog = new MessageDialog(context, this.resources.getString(titleResId), this.resources.getString(messageResId));
        messageDialog.action = new DismissAction(messageDialog);
        return messageDialog;
    }
}
