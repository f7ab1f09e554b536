/*
 * Lets a response through only when its product detail schema exists and carries a product object.
 */
package app.pdp;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class HasProductObjectPredicate implements Predicate {
    public static final HasProductObjectPredicate instance = new HasProductObjectPredicate();

    @Override
    public final boolean test(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        WFProductDetailViewSchema schema = (WFProductDetailViewSchema) wFResponse.response;
        // A null schema yields null here, so a missing schema and a missing productObject both
        // fail the test.
        return (schema == null ? null : schema.productObject) != null;
    }
}
