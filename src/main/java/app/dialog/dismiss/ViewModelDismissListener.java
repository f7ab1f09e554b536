/*
 * Reports every close of the dialog to the text dialog presenter as onCancel. Android calls
 * OnDismissListener for both cancel and dismiss, so a dismiss caused by a button press is also
 * reported as a cancel.
 */
package app.dialog.dismiss;

import android.content.DialogInterface;

import ui.textdialog.presenter.TextDialogPresenter;

public final class ViewModelDismissListener implements DialogInterface.OnDismissListener {
    private final TextDialogPresenter viewModel;

    public ViewModelDismissListener(TextDialogPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        TextDialogPresenter textDialog = viewModel;
        textDialog.getInteractions().onCancel();
    }
}
