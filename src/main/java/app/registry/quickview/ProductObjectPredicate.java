/*
 * Passes a WFResponse only when the response, its payload and the payload's productObject are all
 * non-null. The checks run in that order, so each dereference is guarded by the one before it.
 */
package app.registry.quickview;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class ProductObjectPredicate implements Predicate {
    public static final ProductObjectPredicate INSTANCE = new ProductObjectPredicate();

    @Override
    public final boolean test(Object o) {
        WFResponse response = (WFResponse) o;
        return response != null && response.response != null && ((WFProductDetailViewSchema) response.response).productObject != null;
    }
}
