package app.pdp.carousel;

import android.view.View;

/**
 * The out-of-stock product info's tap (OosClickListener): asks for a stock alert, as the marketing
 * promotion's link does.
 */
public final class ProductInfoClickListener implements View.OnClickListener {
    private final ProductInfoViewModel viewModel;

    public ProductInfoClickListener(ProductInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        viewModel.onStockAlertRequested();
    }
}
