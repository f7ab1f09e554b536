/*
 * Mapping step that drops the WFResponse wrapper and returns its GraphQLResponse. It stops one
 * level short of GraphQLDataExtractor.
 */
package app.brand;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import io.reactivex.functions.Function;

public final class GraphQLResponseExtractor implements Function<WFResponse<GraphQLResponse>, GraphQLResponse> {
    public static final GraphQLResponseExtractor INSTANCE = new GraphQLResponseExtractor();

    @Override
    public GraphQLResponse apply(WFResponse<GraphQLResponse> it) {
        // Returns the field as it is, with no null check.
        return it.response;
    }
}
