/*
 * Predicate that passes a wrapper only when response, data, product and customerReviews are all
 * non-null. It guards each nested level, so a partial response tests false instead of throwing.
 */
package app.reviews;

import com.eldaza.models.responses.WFProductReviewGroup;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Predicate;

public final class ReviewGroupNotNullFilter implements Predicate<WFResponse<GraphQLResponse>> {
    public static final ReviewGroupNotNullFilter INSTANCE = new ReviewGroupNotNullFilter();

    @Override
    public final boolean test(WFResponse<GraphQLResponse> response) {
        // Only the wrapper itself must be non-null; every field below it is checked.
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
        // For example, data present but product null leaves group null and returns false.
        return group != null;
    }
}
