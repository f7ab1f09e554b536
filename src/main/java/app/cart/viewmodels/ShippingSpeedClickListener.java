/*
 * Turns a click on a shipping-speed control into a call of the stored callback with that
 * shipment's id. The callback and the delivery model are fixed when the listener is built and are
 * checked for null on each click. Whatever the callback returns is ignored, and the clicked view
 * is not used.
 */
package app.cart.viewmodels;

import android.view.View;

import app.basket.shipments.BasketShipmentDeliveryDataModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShippingSpeedClickListener implements View.OnClickListener {
    public final Function1 onShippingSpeedClick;
    public final BasketShipmentDeliveryDataModel dataModel;

    @Override
    public final void onClick(View it) {
        Function1 callback = this.onShippingSpeedClick;
        BasketShipmentDeliveryDataModel basketShipmentDeliveryDataModel = this.dataModel;
        Intrinsics.checkNotNullParameter(callback, "$onShippingSpeedClick");
        Intrinsics.checkNotNullParameter(basketShipmentDeliveryDataModel, "$dataModel");
        // Only the shipment id is passed on, so the callback must find the shipment again from
        // that id.
        callback.invoke(basketShipmentDeliveryDataModel.getShipmentId());
    }

    public ShippingSpeedClickListener(Function1 callback, BasketShipmentDeliveryDataModel basketShipmentDeliveryDataModel) {
        this.onShippingSpeedClick = callback;
        this.dataModel = basketShipmentDeliveryDataModel;
    }
}
