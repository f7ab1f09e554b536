/*
 * Checkout request for the stored-credit-card delete path, carrying the id of the token to delete.
 */
package app.wallet.storedcards;

import app.checkout.request.BaseCheckoutRequest;

public class DeleteStoredCreditCardRequest extends BaseCheckoutRequest {
    public final String token_id;

    public DeleteStoredCreditCardRequest(String baseUrl, String tokenId) {
        super(baseUrl, "/account/stored_credit_card/delete");
        this.token_id = tokenId;
    }
}
