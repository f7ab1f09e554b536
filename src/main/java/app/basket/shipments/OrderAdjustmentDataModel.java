/*
 * Holds one order adjustment's product id, amount and description, copied once from the response;
 * BasketDataModel compares these amounts by absolute value to pick the adjustment for each
 * product.
 */
package app.basket.shipments;

import com.eldaza.models.responses.WFOrderAdjustment;

import app.databinding26.model.BaseDataModel;

public class OrderAdjustmentDataModel extends BaseDataModel {
    private double amount;
    private String adjustmentDescription;
    private long orderProductId;

    public OrderAdjustmentDataModel(WFOrderAdjustment orderAdjustment) {
        orderProductId = orderAdjustment.orderProductId;
        amount = orderAdjustment.amount;
        adjustmentDescription = orderAdjustment.adjustmentDescription;
    }

    public String getAdjustmentDescription() {
        return adjustmentDescription;
    }

    public double getAmount() {
        return amount;
    }

    public long getOrderProductId() {
        return orderProductId;
    }
}
