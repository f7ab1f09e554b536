/*
 * Success consumer for a product query that forwards a non-null GraphQL product response to the
 * caller's one-argument callback.
 */
package app.cart.shipments;

import com.eldaza.models.responses.graphql.GraphQLProductResponse;

import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ProductQueryCallback implements Consumer {
    public final Function1 onSuccess;

    @Override
    public final void accept(Object obj) {
        Function1 onSuccess = this.onSuccess;
        GraphQLProductResponse response = (GraphQLProductResponse) obj;
        Intrinsics.checkNotNullParameter(onSuccess, "$onSuccess");
        // A null response is dropped silently: the callback is not called and nothing is logged.
        if (response != null) {
            onSuccess.invoke(response);
        }
    }

    public ProductQueryCallback(Function1 onSuccess) {
        this.onSuccess = onSuccess;
    }
}
