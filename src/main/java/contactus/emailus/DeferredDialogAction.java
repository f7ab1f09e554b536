/*
 * Kotlin no-argument function that, when invoked, asks the presenter to show the stored dialog and
 * returns Unit, so showing the dialog waits until the caller runs it.
 */
package contactus.emailus;

import app.dialog.message.MessageDialog;

public final class DeferredDialogAction implements kotlin.jvm.functions.Function0 {

    public final CartPresenter presenter;
    public final MessageDialog dialog;

    public DeferredDialogAction(CartPresenter presenter, MessageDialog dialog) {
        this.presenter = presenter;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        presenter.showDialog(dialog);
        return kotlin.Unit.INSTANCE;
    }
}
