/*
 * Forwards each click to ProductSimplePresenter.onTap, passing the clicked view along.
 */
package app.pdp.carousel;

import android.view.View;

public final class ProductCarouselClickListener implements View.OnClickListener {
    public final ProductSimplePresenter presenter;

    public ProductCarouselClickListener(ProductSimplePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View view) {
        this.presenter.onTap(view);
    }
}
