/*
 * Combiner for an RxJava zip that pairs a product detail schema with the GraphQL data fetched
 * alongside it, so later steps receive both results as one value.
 */
package app.product.detail;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.BiFunction;
import kotlin.Pair;

public final class ProductDetailZipper implements BiFunction<WFProductDetailViewSchema, GraphQLResponseData, Pair<WFProductDetailViewSchema, GraphQLResponseData>> {
    public static final ProductDetailZipper INSTANCE = new ProductDetailZipper();

    @Override
    public final Pair<WFProductDetailViewSchema, GraphQLResponseData> apply(WFProductDetailViewSchema wFProductDetailViewSchema, GraphQLResponseData graphQLResponseData) {
        // The order is fixed: the schema is the pair's first element and the GraphQL data is the
        // second.
        return new Pair<>(wFProductDetailViewSchema, graphQLResponseData);
    }
}
