/*
 * Predicate that passes a wrapper only when both the wrapper and its inner GraphQL response are
 * non-null.
 */
package app.reviews;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import io.reactivex.functions.Predicate;

public final class GraphQLResponsePresentFilter implements Predicate<WFResponse<GraphQLResponse>> {
    public static final GraphQLResponsePresentFilter INSTANCE = new GraphQLResponsePresentFilter();

    @Override
    public final boolean test(WFResponse<GraphQLResponse> response) {
        // A null wrapper short-circuits to null, so it returns false without throwing.
        return (response == null ? null : response.response) != null;
    }
}
