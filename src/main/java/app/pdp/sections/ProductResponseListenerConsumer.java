/*
 * RxJava consumer that passes each PDPGraphQLProductResponse unchanged to the Kotlin listener it
 * holds.
 */
package app.pdp.sections;

import app.product.model.PDPGraphQLProductResponse;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ProductResponseListenerConsumer implements Consumer {
    public final Function1 $listener;

    public ProductResponseListenerConsumer(Function1 function1) {
        this.$listener = function1;
    }

    @Override
    public final void accept(Object o) {
        // An item of any other type fails this cast, and the listener is then not called.
        PDPGraphQLProductResponse productResponse = (PDPGraphQLProductResponse) o;
        this.$listener.invoke(productResponse);
    }
}
