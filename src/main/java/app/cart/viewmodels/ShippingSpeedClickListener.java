package app.cart.viewmodels;

import android.view.View;

import app.basket.shipments.BasketShipmentDeliveryDataModel;

import m.v.b.l;
import m.v.c.j;

/**
 * On click, passes the shipment id of the data model captured at construction to the callback. The
 * clicked view is not used.
 */
public final class ShippingSpeedClickListener implements View.OnClickListener {
    public final l onShippingSpeedClick;
    public final BasketShipmentDeliveryDataModel dataModel;

    @Override
    public final void onClick(View it) {
        l callback = this.onShippingSpeedClick;
        BasketShipmentDeliveryDataModel basketShipmentDeliveryDataModel = this.dataModel;
        j.e(callback, "$onShippingSpeedClick");
        j.e(basketShipmentDeliveryDataModel, "$dataModel");
        callback.invoke(basketShipmentDeliveryDataModel.getShipmentId());
    }

    public ShippingSpeedClickListener(l callback, BasketShipmentDeliveryDataModel basketShipmentDeliveryDataModel) {
        this.onShippingSpeedClick = callback;
        this.dataModel = basketShipmentDeliveryDataModel;
    }
}
