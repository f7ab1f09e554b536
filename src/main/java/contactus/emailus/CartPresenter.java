package contactus.emailus;

import app.dialog.message.MessageDialog;

/**
 * Shows a message dialog when asked; DeferredDialogAction defers that call until it is invoked.
 */
public interface CartPresenter {
    void showDialog(MessageDialog dialog);
}
