/*
 * Maps a WFResponse to the collection of the product in its GraphQL payload. It returns null when
 * the payload has no data or the data has no product. The mapper keeps no state, so the single
 * INSTANCE can serve any number of streams.
 */
package app.dravabex.impl;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

public final class CrossSellMapper implements io.reactivex.functions.Function {
    /**
     * A shared stateless instance that callers reuse instead of creating new mappers.
     */
    public static final CrossSellMapper INSTANCE = new CrossSellMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        WFResponse response = (WFResponse) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "response");
        // Only the outer response is null-checked. A null inner payload throws
        // NullPointerException when data is read, and a payload that is not a GraphQLResponse
        // throws ClassCastException.
        GraphQLResponseData data = ((GraphQLResponse) response.response).data;
        // If data is null, this returns null. If data is present but has no product, the next
        // check returns null. Only when both are present is product.collection returned, and that
        // value may itself be null.
        if (data == null) {
            return null;
        }
        GraphQLProductResponse product = data.product;
        if (product == null) {
            return null;
        }
        return product.collection;
    }
}
