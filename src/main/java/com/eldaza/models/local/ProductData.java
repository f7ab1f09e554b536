/*
 * Tracks a basket product's pending edits. It remembers the quantity it started with, and
 * updateFromShipmentProduct compares a newer shipment product against that snapshot. The update
 * records the new quantity and address and flags changes and removal. Fields map to snake-case
 * JSON keys for Gson.
 */
package com.eldaza.models.local;

import com.google.gson.annotations.SerializedName;
import com.eldaza.models.responses.WFAddress;
import com.eldaza.models.responses.WFBasketShipmentProduct;
import com.eldaza.models.responses.WarrantyPlan;

import app.catalog.models.BrowseSimpleResponse;

import java.io.Serializable;

public class ProductData implements BrowseSimpleResponse, Serializable {

    @SerializedName("ship_speed_id")
    public Integer shipSpeedId;

    @SerializedName("order_product_id")
    public long orderProductId;

    @SerializedName("old_quantity")
    public int oldQuantity;

    @SerializedName("quantity")
    public int quantity;

    @SerializedName("has_changes")
    public boolean hasChanges;

    @SerializedName("should_remove")
    public boolean shouldRemove;

    @SerializedName("shipping_address")
    public WFAddress shippingAddress;

    @SerializedName("warrantyPlan")
    public WarrantyPlan warrantyPlan;

    public void updateFromShipmentProduct(WFBasketShipmentProduct product) {
        // Example: oldQuantity 2 and a product quantity of 0 set quantity to 0 and raise
        // hasChanges and shouldRemove. An equal quantity copies oldQuantity back into quantity.
        // This method only ever sets hasChanges, never clears it.
        if (oldQuantity != product.getQuantity()) {
            quantity = product.getQuantity();
            hasChanges = true;
            if (product.getQuantity() == 0) {
                shouldRemove = true;
            }
        } else {
            quantity = oldQuantity;
        }

        // Addresses are compared by reference, so an equal but separate WFAddress object still
        // counts as a change.
        if (shippingAddress != product.getShippingAddress()) {
            shippingAddress = product.getShippingAddress();
            hasChanges = true;
        }
    }

    public ProductData(int oldQuantity, WFAddress address, WarrantyPlan warrantyPlan, long orderProductId, boolean hasChanges) {
        this.oldQuantity = oldQuantity;
        this.shippingAddress = address;
        this.warrantyPlan = warrantyPlan;
        this.orderProductId = orderProductId;
        this.hasChanges = hasChanges;
    }

    /**
     * quantity stays 0 and shipSpeedId stays null until updateFromShipmentProduct or a caller sets
     * them.
     */
    public ProductData(WFBasketShipmentProduct product) {
        orderProductId = product.getOrderProductId();
        oldQuantity = product.getQuantity();
        shippingAddress = product.getShippingAddress();
        warrantyPlan = product.getWarrantyPlan();
    }

    public ProductData() {
    }
}
