/*
 * Forwards each inventory delivery result to the product detail view that the fetcher currently
 * holds.
 */
package app.pdp;

import com.eldaza.models.responses.WFProductInventoryDelivery;

import io.reactivex.functions.Consumer;

public final class InventoryDeliveryConsumer3 implements Consumer {

    public final WellarexFetcher presenter;

    public InventoryDeliveryConsumer3(WellarexFetcher wellarexFetcher) {
        this.presenter = wellarexFetcher;
    }

    @Override
    public final void accept(Object obj) {
        WellarexFetcher wellarexFetcher = this.presenter;
        WFProductInventoryDelivery wFProductInventoryDelivery = (WFProductInventoryDelivery) obj;
        // The view is looked up anew for each value. When the fetcher has no view, the delivery is
        // dropped rather than queued.
        ProductDetailView wellarexView = wellarexFetcher.getWellarexView();
        if (wellarexView != null) {
            wellarexView.showInventoryDelivery(wFProductInventoryDelivery);
        }
    }
}
