/*
 * Predicate that passes a product detail schema wrapper only when the schema and its productObject
 * are both non-null.
 */
package app.reviews;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class HasProductObjectFilter implements Predicate<WFResponse<WFProductDetailViewSchema>> {
    public static final HasProductObjectFilter INSTANCE = new HasProductObjectFilter();

    @Override
    public final boolean test(WFResponse<WFProductDetailViewSchema> response) {
        WFProductDetailViewSchema schema = response.response;
        // A null schema becomes null rather than throwing, so it tests false.
        return (schema == null ? null : schema.productObject) != null;
    }
}
