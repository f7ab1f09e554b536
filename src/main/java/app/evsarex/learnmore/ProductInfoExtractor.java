/*
 * Rx mapping function that returns the response field of each WFResponse, cast to
 * WFCustomProductInformation. A null item fails the check, and a field holding another type fails
 * the cast.
 */
package app.evsarex.learnmore;

import com.eldaza.evsarex.learnmore.network.WFCustomProductInformation;
import com.eldaza.models.responses.WFResponse;

public final class ProductInfoExtractor implements io.reactivex.functions.Function {
    public static final ProductInfoExtractor INSTANCE = new ProductInfoExtractor();

    @Override
    public final Object apply(Object o) {
        WFResponse response = (WFResponse) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(response, "it");
        return (WFCustomProductInformation) response.response;
    }
}
