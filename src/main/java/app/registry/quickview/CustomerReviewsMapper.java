/*
 * Pulls customer reviews from a GraphQL product inside a WFResponse, following payload, data,
 * product, customerReviews; a null at any step throws NullPointerException.
 */
package app.registry.quickview;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import io.reactivex.functions.Function;

public final class CustomerReviewsMapper implements Function {
    public static final CustomerReviewsMapper INSTANCE = new CustomerReviewsMapper();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        return ((GraphQLResponse) response.response).data.product.customerReviews;
    }
}
