package registry.checklist.browse;

import com.eldaza.models.responses.WFProductDetailViewSchema;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

/**
 * A singleton Function implementation that will unwrap and map the
 * product detail schema to a WFProductDetailViewSchema.
 */
public final class ProductDetailSchemaMapper implements Function {
    /**
     * Shared by every caller; the class keeps no state.
     */
    public static final ProductDetailSchemaMapper INSTANCE = new ProductDetailSchemaMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        // The inner response is cast without a check, so any other response type throws
        // ClassCastException.
        return (WFProductDetailViewSchema) wFResponse.response;
    }
}
