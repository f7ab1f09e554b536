/*
 * Asks the product card presenter to refresh whenever the dialog this listener is set on closes,
 * whether by cancel or dismiss. Interactions must be non-null at that point.
 */
package app.dialog.message;

import android.content.DialogInterface;

import app.product.interaction.ProductCardPresenter;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    private final ProductCardPresenter viewModel;

    public DialogDismissListener(ProductCardPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.viewModel.getInteractions().onRefresh();
    }
}
