package contactus.emailus;

import app.dialog.message.MessageDialog;

public final class DismissAction implements m.v.b.a_2 {

    public final MessageDialog dialog;

    public DismissAction(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Dismisses the same dialog on every invocation.
        dialog.dismiss();
        return m.o.a;
    }
}
