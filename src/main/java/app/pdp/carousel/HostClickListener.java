package app.pdp.carousel;

import android.view.View;

/**
 * Delegates the clicked view to the held view model's image click listener.
 */
public final class HostClickListener implements View.OnClickListener {
    public final OutOfStockCarouselViewModel viewModel;

    public HostClickListener(OutOfStockCarouselViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onClick(View view) {
        this.viewModel.createImageClickListener(0).onClick(view);
    }
}
