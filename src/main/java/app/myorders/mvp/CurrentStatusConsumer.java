/*
 * Takes a current-status response from an RxJava stream and stores the status on the order list's
 * item data model. It walks data, me, customer and order item level by level and returns quietly
 * at the first null.
 */
package app.myorders.mvp;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.myaccount.common.network.response.CurrentStatus;
import com.eldaza.myaccount.core.myorders.network.response.OrderItemCurrentStatus;

import app.orders.model.ItemDataModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentStatusConsumer implements Consumer {
    public final ItemDataModel itemDataModel;

    public CurrentStatusConsumer(ItemDataModel itemDataModel) {
        this.itemDataModel = itemDataModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        ItemDataModel dataModel = this.itemDataModel;
        WFResponse response = (WFResponse) obj;
        Intrinsics.checkNotNullParameter(dataModel, "$itemDataModel");
        // The cast expects an OrderItemCurrentStatus payload; a response of another type throws
        // ClassCastException here.
        OrderItemCurrentStatus.Data data = ((OrderItemCurrentStatus) response.response).getData();
        if (data != null) {
            OrderItemCurrentStatus.Me me = data.getMe();
            if (me != null) {
                OrderItemCurrentStatus.Customer customer = me.getCustomer();
                if (customer != null) {
                    OrderItemCurrentStatus.OrderItem2 orderItem2 = customer.getOrderItem();
                    if (orderItem2 != null) {
                        CurrentStatus currentStatus = orderItem2.getCurrentStatus();
                        if (currentStatus != null) {
                            // Reached only when every level and the status itself are non-null, so
                            // an incomplete response never overwrites or clears the model's
                            // status.
                            dataModel.setCurrentStatus(currentStatus);
                        }
                    }
                }
            }
        }
    }
}
