/*
 * Routes each click to ProductPresenter.onPrimaryActionClick, where the concierge availability
 * check decides whether anything happens.
 */
package app.pdp.carousel;

import android.view.View;

public final class ProductPresenterClickListener implements View.OnClickListener {
    public final ProductPresenter presenter;

    public ProductPresenterClickListener(ProductPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onPrimaryActionClick(view);
    }
}
