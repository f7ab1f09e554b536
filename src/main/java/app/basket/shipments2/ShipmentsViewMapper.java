package app.basket.shipments2;

import com.eldaza.models.responses.WFBasketShipmentsView;
import com.eldaza.models.responses.WFResponse;

public final class ShipmentsViewMapper implements l2.b.d0.n {
    public static final ShipmentsViewMapper INSTANCE = new ShipmentsViewMapper();

    @Override // l2.b.d0.n
    public final Object apply(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        m.v.c.j.e(wFResponse, "it");
        // A null response maps to null; a response of another type throws ClassCastException.
        return (WFBasketShipmentsView) wFResponse.response;
    }
}
