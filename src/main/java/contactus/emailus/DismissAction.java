/*
 * Kotlin no-argument function that dismisses the stored dialog when invoked and returns Unit.
 */
package contactus.emailus;

import app.dialog.message.MessageDialog;

public final class DismissAction implements kotlin.jvm.functions.Function0 {

    public final MessageDialog dialog;

    public DismissAction(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        dialog.dismiss();
        return kotlin.Unit.INSTANCE;
    }
}
