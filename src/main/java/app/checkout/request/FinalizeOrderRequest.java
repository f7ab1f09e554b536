/*
 * Request that finalizes an order at the review step. It fixes the finalize path on the host URL
 * and carries the order id, payment source token, hard opt-out subscription flag and widget
 * session id.
 */
package app.checkout.request;

import com.google.gson.annotations.SerializedName;

public class FinalizeOrderRequest extends BaseCheckoutRequest {
    /**
     * Annotated keys repeat the field names; orderId has no annotation, so its key is its field
     * name.
     */
    @SerializedName("isHardOptOutSubscription")
    private final boolean isHardOptOutSubscription;
    private final long orderId;
    @SerializedName("paymentSourceToken")
    private final String paymentSourceToken;
    @SerializedName("widgetSessionId")
    private final String widgetSessionId;

    public FinalizeOrderRequest(String host, long orderId, String paymentSourceToken, boolean isHardOptOutSubscription, String widgetSessionId) {
        super(host, "/checkout/review/finalize");
        this.orderId = orderId;
        this.paymentSourceToken = paymentSourceToken;
        this.isHardOptOutSubscription = isHardOptOutSubscription;
        this.widgetSessionId = widgetSessionId;
    }
}
