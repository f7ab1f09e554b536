/*
 * Pulls the product out of a GraphQL response wrapper and returns null when the body or its data
 * is missing; INSTANCE is stateless and shared.
 */
package app.cart.shipments;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class GraphQLProductExtractor implements Function {
    public static final GraphQLProductExtractor INSTANCE = new GraphQLProductExtractor();

    @Override
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        GraphQLResponseData data;
        ShipmentsRepository2.Companion companion = ShipmentsRepository2.Companion;
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        GraphQLResponse graphQLResponse = (GraphQLResponse) wFResponse.response;
        // Short-circuit: a null body stops before data is read. A non-null data can still hold a
        // null product, so callers must allow for null from either path.
        if (graphQLResponse == null || (data = graphQLResponse.data) == null) {
            return null;
        }
        return data.product;
    }
}
