/*
 * Unwraps a WFResponse by casting its payload to WFProductInventoryDelivery, for use as a mapping
 * step.
 */
package app.pdp.inventory.delivery;

import com.eldaza.models.responses.WFProductInventoryDelivery;
import com.eldaza.models.responses.WFResponse;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class InventoryDeliveryMapper implements Function {
    public static final InventoryDeliveryMapper instance = new InventoryDeliveryMapper();

    @Override
    public final Object apply(Object value) {
        WFResponse response = (WFResponse) value;
        Intrinsics.checkNotNullParameter(response, "response");
        // A payload of another type throws ClassCastException, and a null payload is returned as
        // null.
        return (WFProductInventoryDelivery) response.response;
    }
}
