/*
 * On each emitted inventory list, shows that inventory under a fixed tag and then shows the option
 * selection for a fixed option data model and option. The tag, model and option are all captured
 * at construction.
 */
package app.pdp;

import com.eldaza.models.responses.WFProductOption;

import app.cart.model.ProductOptionDataModel;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class ProductOptionsConsumer implements Consumer {
    public final PdpRepository presenter;
    public final ProductOptionDataModel productOptionDataModel;
    public final WFProductOption option;
    public final String tag;

    public ProductOptionsConsumer(PdpRepository pdpRepository, String str, ProductOptionDataModel productOptionDataModel, WFProductOption wFProductOption) {
        this.presenter = pdpRepository;
        this.tag = str;
        this.productOptionDataModel = productOptionDataModel;
        this.option = wFProductOption;
    }

    @Override
    public final void accept(Object obj) {
        PdpRepository pdpRepository = this.presenter;
        String str = this.tag;
        ProductOptionDataModel productOptionDataModel = this.productOptionDataModel;
        WFProductOption wFProductOption = this.option;
        List list = (List) obj;
        ProductDetailView productDetailView = pdpRepository.getInteractor();
        if (productDetailView != null) {
            productDetailView.showInventory(str, list);
        }
        // The view is fetched again before the second call, so each step does its own null check.
        // If the view lookup returns null at this point, only the option selection is skipped.
        productDetailView = pdpRepository.getInteractor();
        if (productDetailView != null) {
            productDetailView.showOptionSelection(productOptionDataModel, wFProductOption);
        }
    }
}
