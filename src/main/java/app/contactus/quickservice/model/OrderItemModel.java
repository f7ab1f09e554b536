/*
 * Exposes one order item, wrapped in a GraphQL edge, to a bound view. Every getter reads through
 * edge.getNode() on each call, so it always reflects the node's current state. setStatus writes a
 * new status into that node and calls notifyChange, so bound views re-read the status date and
 * label.
 */
package app.contactus.quickservice.model;

import app.databinding26.model.BaseDataModel;

import com.eldaza.models.responses.graphql.Edge;
import com.eldaza.myaccount.common.network.response.CurrentStatus;
import com.eldaza.myaccount.common.network.response.OrderItem;

public class OrderItemModel extends BaseDataModel {
    private Edge<OrderItem> edge;
    /**
     * Boxed Boolean; it must be non-null when isUseCurrentStatus is called, since unboxing null
     * throws NullPointerException.
     */
    private Boolean useCurrentStatus;

    public OrderItemModel(Edge<OrderItem> edge, Boolean useCurrentStatus) {
        this.edge = edge;
        this.useCurrentStatus = useCurrentStatus;
    }

    public String getProductName() {
        return edge.getNode().getItemProduct().getName();
    }

    public String getCurrentStatusText() {
        CurrentStatus currentStatus = edge.getNode().getCurrentStatus();
        // A missing status or a missing short date both give an empty string, so the view never
        // receives null here.
        if (currentStatus != null && currentStatus.getDateShort() != null) {
            return currentStatus.getDateShort();
        } else {
            return "";
        }
    }

    public boolean isUseCurrentStatus() {
        return useCurrentStatus;
    }

    public String getStatusTitle() {
        CurrentStatus currentStatus = edge.getNode().getCurrentStatus();
        if (currentStatus != null && currentStatus.getDateLabelShort() != null) {
            return currentStatus.getDateLabelShort();
        } else {
            return "";
        }
    }

    public String getProductCode() {
        return edge.getNode().getItemProduct().getDisplaySKU();
    }

    public long getOrderId() {
        return edge.getNode().getId();
    }

    public String getProductSku() {
        return edge.getNode().getItemProduct().getSku();
    }

    public String getStatusDescription() {
        // Without a shipment the description is empty rather than null.
        if (edge.getNode().getShipment() != null) {
            return edge.getNode().getShipment().getFormattedDeliveryDate();
        } else {
            return "";
        }
    }

    public String getOrderNumber() {
        return edge.getNode().getProcessStatusResourceValue();
    }

    /**
     * Changes the node held by the edge itself, so anything else holding the same edge sees the
     * new status as well.
     */
    public void setStatus(CurrentStatus currentStatus) {
        edge.getNode().setCurrentStatus(currentStatus);
        notifyChange();
    }
}
