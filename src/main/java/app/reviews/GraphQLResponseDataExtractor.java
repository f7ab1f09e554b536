/*
 * Extracts the data payload from a GraphQL response wrapper, returning null instead of throwing
 * when the wrapper or its inner response is null.
 */
package app.reviews;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

public final class GraphQLResponseDataExtractor implements Function<WFResponse<GraphQLResponse>, GraphQLResponseData> {
    public static final GraphQLResponseDataExtractor INSTANCE = new GraphQLResponseDataExtractor();

    @Override
    public final GraphQLResponseData apply(WFResponse<GraphQLResponse> response) {
        // Stays null unless both the wrapper and its response exist; for example, a wrapper whose
        // response is null yields null.
        GraphQLResponseData data = null;
        if (response != null) {
            GraphQLResponse graphQLResponse = response.response;
            if (graphQLResponse != null) {
                data = graphQLResponse.data;
            }
        }
        return data;
    }
}
