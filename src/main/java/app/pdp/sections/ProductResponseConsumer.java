/*
 * RxJava consumer that records each GraphQL product response on the PdpRepository and then hands
 * it to the Kotlin listener.
 */
package app.pdp.sections;

import app.product.model.PDPGraphQLProductResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ProductResponseConsumer implements Consumer {
    public final PdpRepository this$0;
    public final Function1 $listener;

    public ProductResponseConsumer(PdpRepository pdpRepository, Function1 function1) {
        this.this$0 = pdpRepository;
        this.$listener = function1;
    }

    @Override
    public final void accept(Object o) {
        PdpRepository pdpRepository = this.this$0;
        Function1 listener = this.$listener;
        PDPGraphQLProductResponse productResponse = (PDPGraphQLProductResponse) o;
        // This runs before the listener, so whatever setIreId stores from this response is already
        // in place when the listener reacts.
        pdpRepository.setIreId(productResponse);
        listener.invoke(productResponse);
    }
}
