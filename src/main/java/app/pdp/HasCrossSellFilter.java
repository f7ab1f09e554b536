/*
 * RxJava predicate that keeps a WFResponse only when its GraphQL body leads to a non-null product
 * collection. It checks response body, data, product and collection for null in turn.
 */
package app.pdp;

import com.eldaza.models.responses.CrossSell;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class HasCrossSellFilter implements Predicate {
    public static final HasCrossSellFilter INSTANCE = new HasCrossSellFilter();

    @Override
    public final boolean test(Object value) {
        CrossSell crossSell;
        WFResponse response = (WFResponse) value;
        RecommendationsInteractor.Companion companion = RecommendationsInteractor.Companion;
        // Throws when the WFResponse itself is null instead of returning false; a null at any
        // deeper level only makes the test false.
        Intrinsics.checkNotNullParameter(response, "response");
        // A non-null body that is not a GraphQLResponse throws ClassCastException here.
        GraphQLResponseData graphQLResponseData = response.response == null ? null : ((GraphQLResponse) response.response).data;
        if (graphQLResponseData == null) {
            crossSell = null;
        } else {
            GraphQLProductResponse graphQLProductResponse = graphQLResponseData.product;
            crossSell = graphQLProductResponse == null ? null : graphQLProductResponse.collection;
        }
        // Example: a body whose product exists but has no collection gives false, so that response
        // is filtered out.
        return crossSell != null;
    }
}
