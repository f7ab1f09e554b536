/*
 * Lets through only product-detail responses that actually hold a product; the shared INSTANCE is
 * stateless, so one object can serve every RxJava stream.
 */
package app.productdetail;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Predicate;

public final class ProductDetailPresencePredicate implements Predicate<WFResponse<WFProductDetailViewSchema>> {
    public static final ProductDetailPresencePredicate INSTANCE = new ProductDetailPresencePredicate();

    @Override // io.reactivex.functions.Predicate
    public final boolean test(WFResponse<WFProductDetailViewSchema> wFResponse) {
        WFProductDetailViewSchema wFProductDetailViewSchema;
        // Any null along response, its payload or productObject gives false; true only when all
        // three are present.
        return (wFResponse == null || (wFProductDetailViewSchema = wFResponse.response) == null || wFProductDetailViewSchema.productObject == null) ? false : true;
    }
}
