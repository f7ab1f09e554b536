/*
 * RxJava mapping step that wraps the payload of a WFResponse, read as a WFProductDetailViewSchema,
 * in a new PDPPhpProductResponse.
 */
package app.pdp.sections;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFResponse;

import app.product.model.PDPPhpProductResponse;

import io.reactivex.functions.Function;

public final class ProductDetailViewMapper implements Function {
    public static final ProductDetailViewMapper INSTANCE = new ProductDetailViewMapper();

    public ProductDetailViewMapper() {
    }

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        // There is no null check: a null response throws NullPointerException, a payload of
        // another type throws ClassCastException, and a null payload is passed on as it is.
        WFProductDetailViewSchema wFProductDetailViewSchema = (WFProductDetailViewSchema) response.response;
        return new PDPPhpProductResponse(wFProductDetailViewSchema);
    }
}
