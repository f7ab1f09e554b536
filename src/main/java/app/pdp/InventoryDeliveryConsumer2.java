/*
 * Shows an inventory delivery option together with a product model captured at construction. Each
 * emitted delivery result is paired with that model and sent to the view that WellarexFetcher
 * returns.
 */
package app.pdp;

import com.eldaza.models.responses.WFProductInventoryDelivery;

import app.cart.model.PdpProductModel;

import io.reactivex.functions.Consumer;

public final class InventoryDeliveryConsumer2 implements Consumer {
    public final PdpProductModel dataModel;
    public final WellarexFetcher presenter;

    public InventoryDeliveryConsumer2(WellarexFetcher wellarexFetcher, PdpProductModel pdpProductModel) {
        this.presenter = wellarexFetcher;
        this.dataModel = pdpProductModel;
    }

    @Override
    public final void accept(Object obj) {
        WellarexFetcher wellarexFetcher = this.presenter;
        PdpProductModel pdpProductModel = this.dataModel;
        WFProductInventoryDelivery wFProductInventoryDelivery = (WFProductInventoryDelivery) obj;
        // When getWellarexView returns null, the emission is dropped without error. The view is
        // looked up per emission, while the product model stays the one given to the constructor.
        ProductDetailView wellarexView = wellarexFetcher.getWellarexView();
        if (wellarexView != null) {
            wellarexView.showInventoryDeliveryOption(wFProductInventoryDelivery, pdpProductModel);
        }
    }
}
