/*
 * Describes buying a warranty SKU for an order product from a service provider. The constructor
 * sets those three. productData starts empty, update and fromReact start false, and
 * hasWarrantyGiftWithPurchase starts true.
 */
package app.checkout.request;

import com.eldaza.models.local.ProductData;

import java.util.ArrayList;

public class WarrantyPurchaseRequest {
    public ArrayList<ProductData> productData = new ArrayList<>();
    private boolean fromReact = false;
    private boolean hasWarrantyGiftWithPurchase = true;
    private String orderProductId;
    private long serviceProviderId;
    private String warrantySku;
    public boolean update = false;

    public WarrantyPurchaseRequest(String warrantySku, String orderProductId, long serviceProviderId) {
        this.warrantySku = warrantySku;
        this.orderProductId = orderProductId;
        this.serviceProviderId = serviceProviderId;
    }
}
