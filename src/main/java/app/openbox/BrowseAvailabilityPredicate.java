/*
 * An RxJava filter that passes a response only when its GraphQL payload reaches a non-null
 * clearance.browse value.
 */
package app.openbox;

import com.eldaza.models.responses.Clearance;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

public final class BrowseAvailabilityPredicate implements io.reactivex.functions.Predicate {
    /**
     * The class holds no state, so one shared instance can serve every stream.
     */
    public static final BrowseAvailabilityPredicate INSTANCE = new BrowseAvailabilityPredicate();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(Object o1) {
        // The cast assumes the stream carries WFResponse items; any other item throws
        // ClassCastException.
        WFResponse wFResponse = (WFResponse) o1;
        GraphQLResponseData data;
        Clearance clearance;
        GraphQLResponse graphQLResponse = (GraphQLResponse) wFResponse.response;
        // Each null link in the chain short-circuits to null, so the test is false instead of
        // throwing.
        return ((graphQLResponse == null || (data = graphQLResponse.data) == null || (clearance = data.clearance) == null) ? null : clearance.browse) != null;
    }
}
