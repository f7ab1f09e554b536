/*
 * Predicate that passes a GraphQL response wrapper only when a customer review group sits under
 * response, data and product, with each nested level guarded against null.
 */
package app.reviews;

import pdp.di.FlowUtils;
import com.eldaza.models.responses.WFProductReviewGroup;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Predicate;

public final class HasReviewGroupFilter implements Predicate<WFResponse<GraphQLResponse>> {
    public static final HasReviewGroupFilter INSTANCE = new HasReviewGroupFilter();

    @Override
    public final boolean test(WFResponse<GraphQLResponse> customerReviewWFResponse) {
        // The wrapper parameter is dereferenced directly and must be non-null; each field below it
        // is checked.
        GraphQLResponse graphQLResponse = customerReviewWFResponse.response;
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
        // Any missing level leaves group null, for example a response whose data is null;
        // FlowUtils.isNotNull then gives the verdict.
        return FlowUtils.isNotNull(group);
    }
}
