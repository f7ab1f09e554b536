/*
 * Pulls the out-of-stock recommendation search out of a wrapped GraphQL response by walking
 * WFResponse, then GraphQLResponse, then its data. The result is of the type OosSearchMapper takes
 * as input.
 */
package outofstock.recommendations;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import com.eldaza.models.responses.graphql.OOSProductRecommendationSearch;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class OutOfStockResponseMapper implements Function {
    public static final OutOfStockResponseMapper INSTANCE = new OutOfStockResponseMapper();

    // Returns null when the response or its data is missing.
    @Override
    public final Object apply(Object o) {
        WFResponse wFResponse = (WFResponse) o;
        OutOfStockRecommendationsFetcherImpl.Companion companion = OutOfStockRecommendationsFetcherImpl.Companion;
        Intrinsics.checkNotNullParameter(wFResponse, "graphQLResponseResponse");
        // The payload is read through a raw type, so this cast is checked only at run time; a
        // payload of another type throws ClassCastException.
        GraphQLResponse graphQLResponse = (GraphQLResponse) wFResponse.response;
        OOSProductRecommendationSearch oOSProductRecommendationSearch = null;
        // Trace: a response whose data is null leaves the result at its starting null. The search
        // field is read only when both levels exist, and that field may itself be null.
        if (graphQLResponse != null) {
            GraphQLResponseData graphQLResponseData = graphQLResponse.data;
            if (graphQLResponseData != null) {
                oOSProductRecommendationSearch = graphQLResponseData.oosProductRecommendationSearch;
            }
        }
        return oOSProductRecommendationSearch;
    }
}
