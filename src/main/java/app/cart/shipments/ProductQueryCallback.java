package app.cart.shipments;

import com.eldaza.models.responses.graphql.GraphQLProductResponse;

import l2.b.d0.f;
import m.v.b.l;
import m.v.c.j;

public final class ProductQueryCallback implements f {
    public final l onSuccess;

    @Override
    public final void accept(Object obj) {
        l onSuccess = this.onSuccess;
        GraphQLProductResponse response = (GraphQLProductResponse) obj;
        j.e(onSuccess, "$onSuccess");
        // A null response is dropped silently, and onSuccess runs only with a non-null response.
        if (response != null) {
            onSuccess.invoke(response);
        }
    }

    public ProductQueryCallback(l onSuccess) {
        this.onSuccess = onSuccess;
    }
}
