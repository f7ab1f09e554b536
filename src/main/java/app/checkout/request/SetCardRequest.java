/*
 * Sets the billing card by token id, with the URL built on the set_card path for the given host.
 */
package app.checkout.request;

public class SetCardRequest extends BaseCheckoutRequest {
    public static final String PATH = "/checkout/billing/set_card";
    public String token_id;

    public SetCardRequest(String host, String tokenId) {
        super(host, PATH);
        this.token_id = tokenId;
    }
}
