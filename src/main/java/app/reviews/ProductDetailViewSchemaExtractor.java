/*
 * Unwraps a product detail schema wrapper to its inner schema.
 */
package app.reviews;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class ProductDetailViewSchemaExtractor implements Function<WFResponse<WFProductDetailViewSchema>, WFProductDetailViewSchema> {
    public static final ProductDetailViewSchemaExtractor INSTANCE = new ProductDetailViewSchemaExtractor();

    @Override
    public final WFProductDetailViewSchema apply(WFResponse<WFProductDetailViewSchema> response) {
        // Returns the inner field unchanged, which may be null; the wrapper itself must be
        // non-null.
        return response.response;
    }
}
