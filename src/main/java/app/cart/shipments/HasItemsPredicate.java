/*
 * Filter test that passes a response only when its schedule-delivery body has at least one
 * shipment.
 */
package app.cart.shipments;

import com.eldaza.models.responses.WFResponse;

import app.catalog.models.ScheduleDelivery;

import io.reactivex.functions.Predicate;
import kotlin.jvm.internal.Intrinsics;

public final class HasItemsPredicate implements Predicate {
    public static final HasItemsPredicate INSTANCE = new HasItemsPredicate();

    @Override
    public final boolean test(Object obj) {
        WFResponse wFResponse = (WFResponse) obj;
        ShipmentsRepository2.Companion companion = ShipmentsRepository2.Companion;
        Intrinsics.checkNotNullParameter(wFResponse, "it");
        // The body is cast and dereferenced with no null check, so a null body or null shipments
        // list throws instead of returning false.
        return !((ScheduleDelivery) wFResponse.response).getShipments().isEmpty();
    }
}
