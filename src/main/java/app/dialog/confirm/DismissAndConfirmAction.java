/*
 * OK-button action installed by ConfirmDialog.create. invoke dismisses the dialog, then forwards
 * the click to the presenter's interactions when they are non-null, and returns Unit either way.
 */
package app.dialog.confirm;

import androidx.appcompat.app.AppCompatDialog;

import app.product.basic.BasicProductCardPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAndConfirmAction implements Function0<Unit> {
    private final ConfirmDialog dialog;
    /**
     * Interactions are read from this presenter at each click, so a value set after the dialog was
     * built is still seen.
     */
    private final BasicProductCardPresenter viewModel;

    public DismissAndConfirmAction(ConfirmDialog dialog,
        BasicProductCardPresenter viewModel) {
        this.dialog = dialog;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        AppCompatDialog dialogToDismiss = dialog;
        BasicProductCardPresenter viewModelToConfirm = this.viewModel;
        // The dialog is dismissed even when interactions are null. onClick is called only when
        // the presenter has interactions.
        dialogToDismiss.dismiss();
        if (viewModelToConfirm.getInteractions() != null) {
            viewModelToConfirm.getInteractions().onClick();
        }
        return Unit.INSTANCE;
    }
}
