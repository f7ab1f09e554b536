/*
 * Maps a GraphQL response wrapper to the product's customer review group through data and product,
 * returning null when either is missing.
 */
package app.reviews;

import com.eldaza.models.responses.WFProductReviewGroup;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

public final class ReviewGroupDataMapper implements Function<WFResponse<GraphQLResponse>, WFProductReviewGroup> {
    public static final ReviewGroupDataMapper INSTANCE = new ReviewGroupDataMapper();

    @Override
    public final WFProductReviewGroup apply(WFResponse<GraphQLResponse> response) {
        // The inner response is read without a null check, so a wrapper whose response is null
        // throws NullPointerException here.
        GraphQLResponseData data = response.response.data;
        WFProductReviewGroup group = null;
        if (data != null) {
            GraphQLProductResponse product = data.product;
            if (product != null) {
                group = product.customerReviews;
            }
        }
        // Null is a possible result; an RxJava 2 map rejects null returns with
        // NullPointerException.
        return group;
    }
}
