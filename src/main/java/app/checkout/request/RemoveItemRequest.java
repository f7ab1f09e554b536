package app.checkout.request;

import d.k.g.t.SerializedName;

public class RemoveItemRequest {
    @SerializedName("orderProductId")
    public String orderProductId;
    @SerializedName("shouldRemove")
    public boolean shouldRemove = true;

    public RemoveItemRequest(String orderProductId) {
        this.orderProductId = orderProductId;
    }
}
