/*
 * Stateless RxJava mapper that unwraps a WFResponse to its GraphQL data object, shared through a
 * single INSTANCE.
 */
package app.product.detail;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

public final class GraphQlDataExtractor implements Function<WFResponse<GraphQLResponse>, GraphQLResponseData> {
    public static final GraphQlDataExtractor INSTANCE = new GraphQlDataExtractor();

    @Override
    public final GraphQLResponseData apply(WFResponse<GraphQLResponse> wFResponse) {
        // A null inner response throws NullPointerException here, while a null data object is
        // passed through unchanged.
        return (GraphQLResponseData) wFResponse.response.data;
    }
}
