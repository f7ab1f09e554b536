/*
 * Adapts a ProductInfoViewModel to View.OnClickListener, so each click calls its onDetailsClicked
 * with the clicked view, which then calls interactions.onDetails.
 */
package app.pdp.carousel;

import android.view.View;

public final class DetailsClickListener implements View.OnClickListener {
    public final ProductInfoViewModel viewModel;

    public DetailsClickListener(ProductInfoViewModel productInfoViewModel) {
        this.viewModel = productInfoViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.viewModel.onDetailsClicked(view);
    }
}
