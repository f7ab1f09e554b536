/*
 * Filters WFResponse values in an RxJava chain, passing only those whose GraphQL payload reaches a
 * non-null product customer-reviews object, so the mapper after it can read that object without
 * null checks.
 */
package app.registry.quickview;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import io.reactivex.functions.Predicate;

public final class HasCustomerReviewsPredicate implements Predicate {
    public static final HasCustomerReviewsPredicate INSTANCE = new HasCustomerReviewsPredicate();

    public HasCustomerReviewsPredicate() { }

    @Override
    public final boolean test(Object obj) {
        WFResponse wfResponse = (WFResponse) obj;
        int i = QuickViewDataFetcher.UNSET;
        // The links are checked from the outside in, and the first null gives false; the response
        // field is cast to GraphQLResponse, so a response of another type throws
        // ClassCastException instead of being filtered out.
        return (wfResponse == null
                || wfResponse.response == null
                || ((GraphQLResponse) wfResponse.response).data == null
                || ((GraphQLResponse) wfResponse.response).data.product == null
                || ((GraphQLResponse) wfResponse.response).data.product.customerReviews == null) ? false : true;
    }
}
