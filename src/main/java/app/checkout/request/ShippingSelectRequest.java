/*
 * Selects a shipping address. The id goes to regaddid for registry addresses and to address_id
 * otherwise, so the other field stays 0.
 */
package app.checkout.request;

public class ShippingSelectRequest extends BaseCheckoutRequest {
    public long address_id;
    public boolean continue_to_billing;
    public boolean display_card_rewards;
    public boolean load_address;
    public long regaddid;

    public ShippingSelectRequest(String host, long id, boolean isRegistryAddress) {
        super(host, "/checkout/shipping/select");
        if (isRegistryAddress) {
            this.regaddid = id;
        } else {
            this.address_id = id;
        }
        // Fixed flags: load the address, stay off billing and show card rewards.
        this.continue_to_billing = false;
        this.load_address = true;
        this.display_card_rewards = true;
    }
}
