/*
 * Adapts a ProductSummaryViewModel to View.OnClickListener: each click is passed with its view to
 * onReviewBarClick on the held view model.
 */
package app.pdp.carousel;

import android.view.View;

public final class ForwardingClickListener implements View.OnClickListener {
    public final ProductSummaryViewModel viewModel;

    public ForwardingClickListener(ProductSummaryViewModel productSummaryViewModel) {
        this.viewModel = productSummaryViewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.viewModel.onReviewBarClick(view);
    }
}
