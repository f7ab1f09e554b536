/*
 * Maps a wrapped GraphQL response to its product for an RxJava stream: it reads response.response
 * as a GraphQLResponse and returns the product held in its data block.
 */
package app.databinding5;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import io.reactivex.functions.Function;
import java.util.Objects;

public final class ProductExtractor implements Function<WFResponse<GraphQLResponse>, Object> {
    public static final ProductExtractor INSTANCE = new ProductExtractor();

    public ProductExtractor() {
    }

    @Override
    public final Object apply(WFResponse<GraphQLResponse> response) {
        RalleBexProductRepository.Companion companion = RalleBexProductRepository.Companion;
        GraphQLResponseData data = ((GraphQLResponse) response.response).data;
        // A missing data block throws NullPointerException here, which fails the stream instead of
        // emitting a mapped value.
        Objects.requireNonNull(data);
        return data.product;
    }
}
