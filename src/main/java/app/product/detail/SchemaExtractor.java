/*
 * Stateless RxJava mapper that returns the product detail schema held inside a WFResponse wrapper,
 * shared through one INSTANCE.
 */
package app.product.detail;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

public final class SchemaExtractor implements Function<WFResponse<WFProductDetailViewSchema>, WFProductDetailViewSchema> {
    public static final SchemaExtractor INSTANCE = new SchemaExtractor();

    @Override
    public final WFProductDetailViewSchema apply(WFResponse<WFProductDetailViewSchema> wFResponse) {
        // The wrapper must be non-null, while a null schema is returned as-is.
        return (WFProductDetailViewSchema) wFResponse.response;
    }
}
