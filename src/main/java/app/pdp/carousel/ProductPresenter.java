/*
 * Exposes a primary-action click handler for a PdpProductModel. It requests add-to-cart through
 * its interactions only when the model reports concierge calls available right now; otherwise the
 * click does nothing.
 */
package app.pdp.carousel;

import android.view.View;

import app.cart.model.PdpProductModel;
import app.databinding26.base.BaseViewModel;

public class ProductPresenter extends BaseViewModel<PdpProductModel> {
    private final ProductPresenterInteractions interactions;

    public interface ProductPresenterInteractions {
        void onAddToCartRequested();
    }

    public ProductPresenter(PdpProductModel model, ProductPresenterInteractions interactions) {
        super(model);
        this.interactions = interactions;
    }

    public void onPrimaryActionClick(View view) {
        if (((PdpProductModel) getModel()).isCallConciergeAvailableNow()) {
            this.interactions.onAddToCartRequested();
        }
    }
}
