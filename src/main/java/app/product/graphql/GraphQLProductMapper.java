/*
 * Pulls the product out of a GraphQL response as an RxJava function, returning null when the
 * response carries no data block; any other input type fails the cast.
 */
package app.product.graphql;

import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

public final class GraphQLProductMapper implements io.reactivex.functions.Function {
    public static final GraphQLProductMapper INSTANCE = new GraphQLProductMapper();

    @Override
    public final Object apply(Object o) {
        // Any input that is not a GraphQLResponse throws ClassCastException here.
        GraphQLResponse response = (GraphQLResponse) o;
        GraphQLResponseData graphQLResponseData = response.data;
        if (graphQLResponseData != null) {
            return graphQLResponseData.product;
        }
        return null;
    }
}
