/*
 * Click action for a MessageDialog that dismisses the dialog, then calls onClick on the
 * presenter's interactions and returns Unit.
 */
package app.dialog.message;

import androidx.appcompat.app.AppCompatDialog;

import app.product.interaction.ProductCardPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissAndFinishAction implements Function0<Unit> {
    private final MessageDialog dialog;
    private final ProductCardPresenter viewModel;

    public DismissAndFinishAction(MessageDialog dialog,
        ProductCardPresenter viewModel) {
        this.dialog = dialog;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        AppCompatDialog dialog = this.dialog;
        ProductCardPresenter viewModel = this.viewModel;
        // Dismiss runs before onClick, so the presenter sees the click with the dialog already
        // closing.
        dialog.dismiss();
        // getInteractions must return non-null at click time, because the result is used without a
        // check.
        viewModel.getInteractions().onClick();
        return Unit.INSTANCE;
    }
}
