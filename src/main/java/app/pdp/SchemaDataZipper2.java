/*
 * Combines a product detail schema with GraphQL response data into a Kotlin Pair, schema first, so
 * both sources travel downstream as one value. The single shared instance holds no state.
 */
package app.pdp;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

public final class SchemaDataZipper2 implements BiFunction {
    public static final SchemaDataZipper2 instance = new SchemaDataZipper2();

    @Override
    public final Object apply(Object obj, Object obj2) {
        WFProductDetailViewSchema schema = (WFProductDetailViewSchema) obj;
        GraphQLResponseData data = (GraphQLResponseData) obj2;
        return new Pair<>(schema, data);
    }
}
