package app.pdp.carousel;

import android.view.View;

/**
 * Delegates to the static OutOfStockCarouselViewModel.onProductImageClick with the held view model
 * and the clicked view.
 */
public final class HostClickListener implements View.OnClickListener {
    public final OutOfStockCarouselViewModel viewModel;

    public HostClickListener(OutOfStockCarouselViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        OutOfStockCarouselViewModel.onProductImageClick(this.viewModel, view);
    }
}
