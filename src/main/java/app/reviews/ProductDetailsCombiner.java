/*
 * Combines a product detail schema with GraphQL data by merging the GraphQL product into the
 * schema's product object, then pairing both inputs.
 */
package app.reviews;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

public final class ProductDetailsCombiner implements BiFunction<WFProductDetailViewSchema, GraphQLResponseData, Pair<WFProductDetailViewSchema, GraphQLResponseData>> {
    public static final ProductDetailsCombiner INSTANCE = new ProductDetailsCombiner();

    @Override
    public final Pair<WFProductDetailViewSchema, GraphQLResponseData> apply(WFProductDetailViewSchema viewSchema, GraphQLResponseData graphQLData) {
        // Mutates the schema in place before pairing, so the returned first element carries the
        // merged product; a null productObject throws here.
        viewSchema.productObject.mergeGraphQLProduct(graphQLData.product);
        return new Pair<>(viewSchema, graphQLData);
    }
}
