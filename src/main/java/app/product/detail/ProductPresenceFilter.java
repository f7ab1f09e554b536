/*
 * RxJava filter that passes a product detail response only when its schema exists and holds a
 * product object, and drops empty results.
 */
package app.product.detail;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class ProductPresenceFilter implements Predicate<WFResponse<WFProductDetailViewSchema>> {
    public static final ProductPresenceFilter INSTANCE = new ProductPresenceFilter();

    @Override
    public final boolean test(WFResponse<WFProductDetailViewSchema> wFResponse) {
        WFProductDetailViewSchema wFProductDetailViewSchema = (WFProductDetailViewSchema) wFResponse.response;
        // A null schema becomes null before the comparison, so both a missing schema and a missing
        // productObject yield false.
        return (wFProductDetailViewSchema == null ? null : wFProductDetailViewSchema.productObject) != null;
    }
}
