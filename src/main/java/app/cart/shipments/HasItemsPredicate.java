package app.cart.shipments;

import com.eldaza.models.responses.WFResponse;

import app.catalog.models.ScheduleDelivery;

import l2.b.d0.o;
import m.v.c.j;

public final class HasItemsPredicate implements o {
    public static final HasItemsPredicate INSTANCE = new HasItemsPredicate();

    @Override
    public final boolean test(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        ShipmentsRepository2.Companion companion = ShipmentsRepository2.Companion;
        j.e(wFResponse, "it");
        // Passes only when there is at least one shipment. A null body or shipments list throws
        // NullPointerException.
        return !((ScheduleDelivery) wFResponse.response).getShipments().isEmpty();
    }
}
