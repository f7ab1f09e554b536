/*
 * Forwards an add-to-cart validation result from an RxJava stream to the product detail view that
 * the repository returns, and drops the result when no view is returned.
 */
package app.pdp;

import com.eldaza.models.responses.WFValidateATCForGESkuResponse;

import io.reactivex.functions.Consumer;

public final class AddToCartValidationConsumer implements Consumer {
    public final PdpRepository presenter;

    public AddToCartValidationConsumer(PdpRepository pdpRepository) {
        this.presenter = pdpRepository;
    }

    @Override
    public final void accept(Object obj) {
        PdpRepository pdpRepository = this.presenter;
        WFValidateATCForGESkuResponse wFValidateATCForGESkuResponse = (WFValidateATCForGESkuResponse) obj;
        // The view is looked up again on each emission rather than kept.
        ProductDetailView productDetailView = pdpRepository.getInteractor();
        if (productDetailView != null) {
            productDetailView.showAtcResult(wFValidateATCForGESkuResponse);
        }
    }
}
