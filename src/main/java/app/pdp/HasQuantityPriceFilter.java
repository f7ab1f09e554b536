/*
 * Predicate that keeps a WFResponse only when its GraphQL product carries a non-null
 * quantityPrice.
 */
package app.pdp;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class HasQuantityPriceFilter implements Predicate {
    public static final HasQuantityPriceFilter INSTANCE = new HasQuantityPriceFilter();

    @Override
    public final boolean test(Object value) {
        WFResponse response = (WFResponse) value;
        PdpDataRepository.Companion companion = PdpDataRepository.Companion;
        Intrinsics.checkNotNullParameter(response, "response");
        Object body = response.response;
        // Short-circuit order matters: each later cast and field read runs only after the link
        // before it is known to be non-null.
        return (body == null || ((GraphQLResponse) body).data == null || ((GraphQLResponse) body).data.product == null || ((GraphQLResponse) body).data.product.quantityPrice == null) ? false : true;
    }
}
