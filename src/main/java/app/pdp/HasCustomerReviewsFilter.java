/*
 * RxJava predicate that passes a WFResponse only when its GraphQL body leads to non-null customer
 * reviews. It checks body, data, product and customerReviews for null in turn.
 */
package app.pdp;

import com.eldaza.models.responses.WFProductReviewGroup;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Predicate;

import kotlin.jvm.internal.Intrinsics;

public final class HasCustomerReviewsFilter implements Predicate {
    public static final HasCustomerReviewsFilter INSTANCE = new HasCustomerReviewsFilter();

    @Override
    public final boolean test(Object value) {
        WFProductReviewGroup reviewGroup;
        WFResponse response = (WFResponse) value;
        PdpDataRepository.Companion companion = PdpDataRepository.Companion;
        // Throws on a null WFResponse instead of filtering it out.
        Intrinsics.checkNotNullParameter(response, "response");
        // The cast happens before any null check; a null body passes through it, but a body of
        // another type throws ClassCastException.
        GraphQLResponse body = (GraphQLResponse) response.response;
        GraphQLResponseData graphQLResponseData = body == null ? null : body.data;
        if (graphQLResponseData == null) {
            reviewGroup = null;
        } else {
            GraphQLProductResponse graphQLProductResponse = graphQLResponseData.product;
            reviewGroup = graphQLProductResponse == null ? null : graphQLProductResponse.customerReviews;
        }
        // Example: a product with no customerReviews makes this false, even though the product
        // itself is present.
        return reviewGroup != null;
    }
}
