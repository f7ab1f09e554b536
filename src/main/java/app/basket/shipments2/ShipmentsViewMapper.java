/*
 * Map step, shared through INSTANCE, that unwraps a WFResponse and returns its payload cast to
 * WFBasketShipmentsView.
 */
package app.basket.shipments2;

import com.eldaza.models.responses.WFBasketShipmentsView;
import com.eldaza.models.responses.WFResponse;

public final class ShipmentsViewMapper implements io.reactivex.functions.Function {
    public static final ShipmentsViewMapper INSTANCE = new ShipmentsViewMapper();

    @Override // io.reactivex.functions.Function
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        // Fails fast on a null response before the payload is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(wFResponse, "it");
        // A payload of another type throws ClassCastException here; a null payload is returned as
        // null.
        return (WFBasketShipmentsView) wFResponse.response;
    }
}
