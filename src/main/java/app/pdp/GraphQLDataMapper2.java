/*
 * Unwraps a GraphQL response to its data part, which may be null, as the other mappers here check.
 */
package app.pdp;

import com.eldaza.models.responses.graphql.GraphQLResponse;

import io.reactivex.functions.Function;

public final class GraphQLDataMapper2 implements Function {
    public static final GraphQLDataMapper2 instance = new GraphQLDataMapper2();

    @Override
    public final Object apply(Object obj) {
        GraphQLResponse response = (GraphQLResponse) obj;
        return response.data;
    }
}
