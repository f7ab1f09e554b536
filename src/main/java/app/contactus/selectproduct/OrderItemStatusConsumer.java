package app.contactus.selectproduct;

import app.contactus.quickservice.model.OrderItemModel;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.myaccount.contactus.quickservice.selectproduct.network.response.OrderItemCurrentStatusResponse;

import l2.b.d0.f;

// Writes the fetched current status into the order item model.
public final class OrderItemStatusConsumer
    implements f {
    /**
     * The model is written in place, so every holder of this instance sees the new status.
     */
    public final OrderItemModel dataModel;

    @Override
    public final void accept(Object obj)
    {
        obj = (WFResponse)obj;
        // Expects data, order item, current status and status to all be present; a missing level
        // throws NullPointerException out of accept.
        dataModel.setStatus(((OrderItemCurrentStatusResponse)((WFResponse) (obj)).response).getData().getOrderItem().getCurrentStatus().getStatus().getText());
    }

    public OrderItemStatusConsumer(OrderItemModel orderitemmodel) {
        dataModel = orderitemmodel;
    }
}
