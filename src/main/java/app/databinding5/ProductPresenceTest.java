/*
 * RxJava predicate that lets a wrapped GraphQL response through only when its data block exists
 * and holds a non-null product.
 */
package app.databinding5;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.GraphQLResponseData;
import io.reactivex.functions.Predicate;

public final class ProductPresenceTest implements Predicate<WFResponse<GraphQLResponse>> {
    public static final ProductPresenceTest INSTANCE = new ProductPresenceTest();

    public ProductPresenceTest() {
    }

    @Override
    public final boolean test(WFResponse<GraphQLResponse> response) {
        RalleBexProductRepository.Companion companion = RalleBexProductRepository.Companion;
        GraphQLResponseData data = ((GraphQLResponse) response.response).data;
        // A null data block short-circuits to null, so a missing data block and a missing product
        // both yield false.
        return (data == null ? null : data.product) != null;
    }
}
