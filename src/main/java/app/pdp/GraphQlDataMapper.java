/*
 * Stateless mapping step that unwraps a GraphQLResponse into its data field. The result is null
 * when the response carries no data.
 */
package app.pdp;

import com.eldaza.models.responses.graphql.GraphQLResponse;

import io.reactivex.functions.Function;

public final class GraphQlDataMapper implements Function {
    public static final GraphQlDataMapper INSTANCE = new GraphQlDataMapper();

    @Override
    public final Object apply(Object obj) {
        GraphQLResponse graphQLResponse = (GraphQLResponse) obj;
        PdpDataRepository.Companion companion = PdpDataRepository.Companion;
        return graphQLResponse.data;
    }
}
