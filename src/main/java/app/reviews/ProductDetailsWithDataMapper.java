/*
 * Converts a pair of schema and GraphQL data into a model through the held repository's
 * convertResponseToModel.
 */
package app.reviews;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.graphql.GraphQLResponseData;

import io.reactivex.functions.Function;

import kotlin.Pair;

/**
 * The declared result type is Object, so callers get the repository's model without a static type.
 */
public final class ProductDetailsWithDataMapper implements Function<Pair<WFProductDetailViewSchema, GraphQLResponseData>, Object> {
    /**
     * Set once in the constructor; every apply delegates to it.
     */
    public final ReviewsRepository repository;

    @Override
    public final Object apply(Pair<WFProductDetailViewSchema, GraphQLResponseData> pair) {
        // Mask 4: the third argument takes its default value
        return repository.convertResponseToModel(pair.getFirst(), pair.getSecond());
    }

    public ProductDetailsWithDataMapper(ReviewsRepository repository) {
        this.repository = repository;
    }
}
