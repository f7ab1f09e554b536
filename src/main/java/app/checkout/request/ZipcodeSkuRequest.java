/*
 * Pairs a zip code with a SKU; the constructor arguments replace both initial values.
 */
package app.checkout.request;

public class ZipcodeSkuRequest {
    public String sku = "";
    public String zipcode = "";

    public ZipcodeSkuRequest(String zipcode, String sku) {
        this.zipcode = zipcode;
        this.sku = sku;
    }
}
