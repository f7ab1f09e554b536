/*
 * Predicate that passes a wrapper only when response, data, product and customerReviews are all
 * present. It checks each nested level for null, so a partial response tests false instead of
 * throwing.
 */
package app.reviews;

import com.eldaza.models.responses.WFProductReviewGroup;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Predicate;

public final class HasCustomerReviewsResponseFilter implements Predicate<WFResponse<GraphQLResponse>> {
    public static final HasCustomerReviewsResponseFilter INSTANCE = new HasCustomerReviewsResponseFilter();

    @Override
    public final boolean test(WFResponse<GraphQLResponse> response) {
        // Only the wrapper itself must be non-null; every field below it is guarded.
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
        // For example, a response with data but a null product leaves group null and returns
        // false.
        return group != null;
    }
}
