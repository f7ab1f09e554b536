/*
 * Consumer that forwards each ProductPrice to the ProductDetailView that the repository's getView
 * returns when the price arrives.
 */
package app.pdp;

import com.eldaza.models.responses.ProductPrice;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ProductPriceForwarder implements Consumer {
    public final PdpDataRepository repository;

    public ProductPriceForwarder(PdpDataRepository pdpDataRepository) {
        this.repository = pdpDataRepository;
    }

    @Override
    public final void accept(Object productPrice) {
        ProductDetailView callbacks;
        // Throws only for a null repository. An item that is not a ProductPrice fails at the cast
        // below, but only when a view exists.
        Intrinsics.checkNotNullParameter(this.repository, "this$0");
        // If getView returns null, the price is dropped without an error.
        if ((callbacks = this.repository.getView()) != null) {
            callbacks.showPrice((ProductPrice) productPrice);
        }
    }
}
