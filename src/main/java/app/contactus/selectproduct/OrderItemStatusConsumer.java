package app.contactus.selectproduct;

import app.contactus.quickservice.model.OrderItemModel;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.myaccount.contactus.quickservice.selectproduct.network.response.OrderItemCurrentStatusResponse;

import io.reactivex.functions.Consumer;

// Writes the fetched current status into the order item model.
public final class OrderItemStatusConsumer
    implements Consumer {
    /**
     * The model is written in place, so every holder of this instance sees the new status.
     */
    public final OrderItemModel dataModel;

    @Override
    public final void accept(Object obj)
    {
        obj = (WFResponse)obj;
        // Expects data, me, customer, order item and current status to all be present; a missing level
        // throws NullPointerException out of accept.
        dataModel.setStatus(((OrderItemCurrentStatusResponse)((WFResponse) (obj)).response).getData().getMe().getCustomer().getOrderItem().getCurrentStatus());
    }

    public OrderItemStatusConsumer(OrderItemModel orderitemmodel) {
        dataModel = orderitemmodel;
    }
}
