/*
 * Asks to remove an order product by id; shouldRemove defaults to true and the constructor leaves
 * it so.
 */
package app.checkout.request;

import com.google.gson.annotations.SerializedName;

public class RemoveItemRequest {
    @SerializedName("orderProductId")
    public String orderProductId;
    @SerializedName("shouldRemove")
    public boolean shouldRemove = true;

    public RemoveItemRequest(String orderProductId) {
        this.orderProductId = orderProductId;
    }
}
