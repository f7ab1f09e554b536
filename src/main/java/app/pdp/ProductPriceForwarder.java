package app.pdp;

import com.eldaza.models.responses.ProductPrice;

import l2.b.d0.f;

import m.v.c.j;

/**
 * Shows each emitted price through the repository's callbacks, when callbacks are present.
 */
public final class ProductPriceForwarder implements f {
    public final PdpDataRepository repository;

    public ProductPriceForwarder(PdpDataRepository pdpDataRepository) {
        this.repository = pdpDataRepository;
    }

    @Override
    public final void accept(Object productPrice) {
        ProductDetailView callbacks;
        j.e(this.repository, "this$0");
        // If getCallbacks returns null, the price is dropped without an error.
        if ((callbacks = this.repository.getCallbacks()) != null) {
            callbacks.showPrice((ProductPrice) productPrice);
        }
    }
}
