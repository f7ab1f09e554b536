/*
 * Takes a current-status response from an RxJava stream and copies the status into the order item
 * display model. It walks data, me, customer and order item in turn and stops without error at the
 * first missing level. A partial response therefore leaves the display's existing status
 * untouched.
 */
package app.itemdetail;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.myaccount.common.network.response.CurrentStatus;
import com.eldaza.myaccount.core.itemdetail.network.response.OrderItemCurrentStatusResponse;

import app.order.display.OrderItemDisplay;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ShipmentStatusConsumer implements Consumer {
    public final OrderItemDisplay shipmentDetailsDataModel;

    public ShipmentStatusConsumer(OrderItemDisplay orderItemDisplay) {
        this.shipmentDetailsDataModel = orderItemDisplay;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        OrderItemDisplay orderItemDisplay = this.shipmentDetailsDataModel;
        // The cast assumes the emitted value is a WFResponse whose payload is an
        // OrderItemCurrentStatusResponse; any other payload throws ClassCastException when it is
        // unwrapped below.
        WFResponse response = (WFResponse) obj;
        Intrinsics.checkNotNullParameter(orderItemDisplay, "$shipmentDetailsDataModel");
        OrderItemCurrentStatusResponse.Data data = ((OrderItemCurrentStatusResponse) response.response).getData();
        if (data != null) {
            OrderItemCurrentStatusResponse.Me me = data.getMe();
            if (me != null) {
                OrderItemCurrentStatusResponse.Customer customer = me.getCustomer();
                if (customer != null) {
                    OrderItemCurrentStatusResponse.OrderItemHolder orderItemHolder = customer.getOrderItem();
                    if (orderItemHolder != null) {
                        CurrentStatus currentStatus = orderItemHolder.getCurrentStatus();
                        if (currentStatus != null) {
                            // Only a non-null status is written, so this consumer never clears a
                            // status that the display already holds.
                            orderItemDisplay.setCurrentStatus(currentStatus);
                        }
                    }
                }
            }
        }
    }
}
