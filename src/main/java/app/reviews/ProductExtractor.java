/*
 * Pulls the product out of a GraphQL response wrapper's data.
 */
package app.reviews;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

public final class ProductExtractor implements Function<WFResponse<GraphQLResponse>, GraphQLProductResponse> {
    public static final ProductExtractor INSTANCE = new ProductExtractor();

    @Override
    public final GraphQLProductResponse apply(WFResponse<GraphQLResponse> response) {
        // The inner response must be non-null or this throws NullPointerException; null data
        // yields a null product instead.
        GraphQLResponseData data = response.response.data;
        return data == null ? null : data.product;
    }
}
