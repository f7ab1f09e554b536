/*
 * Selects the product's customer review group from a GraphQL response wrapper, and requires the
 * data payload to be present.
 */
package app.reviews;

import com.eldaza.models.responses.WFProductReviewGroup;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

import java.util.Objects;

public final class CustomerReviewsSelector implements Function<WFResponse<GraphQLResponse>, WFProductReviewGroup> {
    public static final CustomerReviewsSelector INSTANCE = new CustomerReviewsSelector();

    @Override
    public final WFProductReviewGroup apply(WFResponse<GraphQLResponse> response) {
        GraphQLResponseData data = response.response.data;
        // Fails fast with NullPointerException when data is absent; product is then read without a
        // check, so a null product also throws.
        Objects.requireNonNull(data);
        return data.product.customerReviews;
    }
}
