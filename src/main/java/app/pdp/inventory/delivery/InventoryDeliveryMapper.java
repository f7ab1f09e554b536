package app.pdp.inventory.delivery;

import com.eldaza.models.responses.WFProductInventoryDelivery;
import com.eldaza.models.responses.WFResponse;

import l2.b.d0.n;

import m.v.c.j;

public final class InventoryDeliveryMapper implements n {
    public static final InventoryDeliveryMapper instance = new InventoryDeliveryMapper();

    /**
     * Unwraps the payload, which must already be a WFProductInventoryDelivery; any other type
     * throws ClassCastException here.
     */
    @Override
    public final Object apply(Object value) {
        WFResponse response = (WFResponse) value;
        j.e(response, "response");
        return (WFProductInventoryDelivery) response.response;
    }
}
