/*
 * Pairs a payment token with a payer id, both set by the constructor.
 */
package app.checkout.request;

public class PaypalTokenRequest {
    public String payerId;
    public String token;

    public PaypalTokenRequest(String token, String payerId) {
        this.token = token;
        this.payerId = payerId;
    }
}
