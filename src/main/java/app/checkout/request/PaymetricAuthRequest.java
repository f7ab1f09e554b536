/*
 * Request for payment authentication details; only the fixed billing path is joined to the host.
 */
package app.checkout.request;

public class PaymetricAuthRequest extends BaseCheckoutRequest {
    public PaymetricAuthRequest(String host) {
        super(host, "/checkout/billing/get_paymetric_authentication_details");
    }
}
