/*
 * Mapping step that pulls the data field out of the GraphQL response inside a WFResponse.
 */
package app.brand;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;

import io.reactivex.functions.Function;

public final class GraphQLDataExtractor implements Function<WFResponse<GraphQLResponse>, Object> {
    public static final GraphQLDataExtractor INSTANCE = new GraphQLDataExtractor();

    @Override
    public Object apply(WFResponse<GraphQLResponse> response) {
        // The result is typed Object, so callers must cast it. A null inner response throws
        // NullPointerException here.
        return response.response.data;
    }
}
