/*
 * RxJava mapping step that pulls the favorite-board items out of a wrapped GraphQL response, and
 * yields null when the response has no data block.
 */
package app.favorites;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

/**
 * Keeps no state, so the single shared INSTANCE can be reused by any stream.
 */
public final class FavoriteBoardsExtractor implements Function<WFResponse<GraphQLResponse>, Object> {
    public static final FavoriteBoardsExtractor INSTANCE = new FavoriteBoardsExtractor();

    @Override
    public final Object apply(WFResponse<GraphQLResponse> wFResponse) {
        // The inner response is read without a check, so callers must supply a wrapper whose
        // response is non-null.
        GraphQLResponse graphQLResponse = wFResponse.response;
        GraphQLResponseData graphQLResponseData = graphQLResponse.data;
        if (graphQLResponseData == null) {
            return null;
        }
        return graphQLResponseData.favoriteBoardsItems;
    }
}
