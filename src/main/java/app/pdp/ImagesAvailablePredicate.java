/*
 * Filters wrapped GraphQL responses and passes only those whose product has an images list. A null
 * payload, data, product or images list fails the test.
 */
package app.pdp;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import com.eldaza.models.responses.graphql.Image;

import java.util.List;

import io.reactivex.functions.Predicate;

public final class ImagesAvailablePredicate implements Predicate {
    public static final ImagesAvailablePredicate INSTANCE = new ImagesAvailablePredicate();

    @Override
    public final boolean test(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        PdpDataRepository.Companion companion = PdpDataRepository.Companion;
        GraphQLResponse graphQLResponse = (GraphQLResponse) wFResponse.response;
        List<Image> images = null;
        if (graphQLResponse != null) {
            GraphQLResponseData graphQLResponseData = graphQLResponse.data;
            if (graphQLResponseData != null) {
                GraphQLProductResponse graphQLProductResponse = graphQLResponseData.product;
                if (graphQLProductResponse != null) {
                    images = graphQLProductResponse.images;
                }
            }
        }
        // Only null counts as missing, so an empty images list still passes.
        return images != null;
    }
}
