/*
 * Maps a GraphQL response wrapper to its customer review group. It checks response, data and
 * product for null and returns null when any of them is missing.
 */
package app.reviews;

import com.eldaza.models.responses.WFProductReviewGroup;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

public final class ReviewGroupResponseMapper implements Function<WFResponse<GraphQLResponse>, WFProductReviewGroup> {
    public static final ReviewGroupResponseMapper INSTANCE = new ReviewGroupResponseMapper();

    @Override
    public final WFProductReviewGroup apply(WFResponse<GraphQLResponse> response) {
        // Only the wrapper itself must be non-null; a null inner response yields null here instead
        // of throwing.
        GraphQLResponse graphQLResponse = response.response;
        WFProductReviewGroup group = null;
        if (graphQLResponse != null) {
            GraphQLResponseData data = graphQLResponse.data;
            if (data != null) {
                GraphQLProductResponse product = data.product;
                if (product != null) {
                    group = product.customerReviews;
                }
            }
        }
        // For example, data present but product null leaves group null, and null is returned; an
        // RxJava 2 map rejects such a null.
        return group;
    }
}
