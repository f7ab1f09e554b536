/*
 * Holds a PdpProductModel for binding and reports taps as a parameterless onTapAction. The tapped
 * view is accepted but not passed on, so listeners learn only that a tap happened.
 */
package app.pdp.carousel;

import android.view.View;

import app.cart.model.PdpProductModel;
import app.databinding26.base.BaseViewModel;

public class ProductSimplePresenter extends BaseViewModel<PdpProductModel> {
    private final ProductSimpleInteractions interactions;

    public interface ProductSimpleInteractions {
        void onTapAction();
    }

    public ProductSimplePresenter(PdpProductModel model, ProductSimpleInteractions interactions) {
        super(model);
        this.interactions = interactions;
    }

    public void onTap(View view) {
        this.interactions.onTapAction();
    }
}
