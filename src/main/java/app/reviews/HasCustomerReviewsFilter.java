/*
 * Predicate that passes a GraphQL response wrapper only when a customer review group sits under
 * data.product.
 */
package app.reviews;

import pdp.di.FlowUtils;
import com.eldaza.models.responses.WFProductReviewGroup;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Predicate;

public final class HasCustomerReviewsFilter implements Predicate<WFResponse<GraphQLResponse>> {
    public static final HasCustomerReviewsFilter INSTANCE = new HasCustomerReviewsFilter();

    @Override
    public final boolean test(WFResponse<GraphQLResponse> response) {
        // The inner response is read without a check, so a null response throws; null data or null
        // product just leaves group null.
        GraphQLResponseData data = response.response.data;
        WFProductReviewGroup group = null;
        if (data != null) {
            GraphQLProductResponse product = data.product;
            if (product != null) {
                group = product.customerReviews;
            }
        }
        // The verdict rests on FlowUtils.isNotNull applied to the extracted group.
        return FlowUtils.isNotNull(group);
    }
}
