/*
 * Combines a view schema and GraphQL response data into a Kotlin Pair, with the schema first and
 * the data second. OptionsResetConsumer casts getSecond to GraphQLResponseData, so that order must
 * hold.
 */
package app.pdp;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.BiFunction;

import kotlin.Pair;

public final class SchemaDataZipper implements BiFunction {
    public static final SchemaDataZipper INSTANCE = new SchemaDataZipper();

    @Override
    public final Object apply(Object obj, Object obj2) {
        WFProductDetailViewSchema wFProductDetailViewSchema = (WFProductDetailViewSchema) obj;
        GraphQLResponseData graphQLResponseData = (GraphQLResponseData) obj2;
        PdpDataRepository.Companion companion = PdpDataRepository.Companion;
        return new Pair<>(wFProductDetailViewSchema, graphQLResponseData);
    }
}
