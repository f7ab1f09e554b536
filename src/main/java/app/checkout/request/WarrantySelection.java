/*
 * Holds chosen SKUs, a warranty and the order product id, all strings set at construction.
 */
package app.checkout.request;

public class WarrantySelection {
    public String orderProductId;
    public String skus;
    public String warranty;

    public WarrantySelection(String skus, String warranty, String orderProductId) {
        this.skus = skus;
        this.warranty = warranty;
        this.orderProductId = orderProductId;
    }
}
