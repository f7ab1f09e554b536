/*
 * Filters wrapped GraphQL responses and passes only those whose product carries display info. The
 * check walks the payload, data and product in turn and treats a null at any level as absent.
 */
package app.pdp;

import com.eldaza.models.responses.WFDisplayInfo;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Predicate;

public final class DisplayInfoPresentPredicate implements Predicate {
    public static final DisplayInfoPresentPredicate INSTANCE = new DisplayInfoPresentPredicate();

    @Override
    public final boolean test(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        PdpDataRepository.Companion companion = PdpDataRepository.Companion;
        // Casting a null payload yields null without throwing, and the following check handles
        // that case.
        GraphQLResponse graphQLResponse = (GraphQLResponse) wFResponse.response;
        WFDisplayInfo wFDisplayInfo = null;
        if (graphQLResponse != null) {
            GraphQLResponseData graphQLResponseData = graphQLResponse.data;
            if (graphQLResponseData != null) {
                GraphQLProductResponse graphQLProductResponse = graphQLResponseData.product;
                if (graphQLProductResponse != null) {
                    wFDisplayInfo = graphQLProductResponse.displayInfo;
                }
            }
        }
        // Example: a product present with displayInfo null returns false, so the response is
        // filtered out.
        return wFDisplayInfo != null;
    }
}
