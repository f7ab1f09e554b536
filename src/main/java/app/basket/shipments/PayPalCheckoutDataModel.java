/*
 * Keeps the PayPal redirect URL and the reference-transaction flag from a checkout response;
 * callers read the flag only in inverted form through isNotReferenceTx.
 */
package app.basket.shipments;

import com.eldaza.models.responses.WFPaypalCheckout;

import app.databinding26.model.BaseDataModel;

public class PayPalCheckoutDataModel extends BaseDataModel {
    private boolean isReferenceTx;
    private String payPalUrl;

    public PayPalCheckoutDataModel(WFPaypalCheckout payPalCheckout) {
        this.isReferenceTx = payPalCheckout.isReferenceTx;
        this.payPalUrl = payPalCheckout.payPalUrl;
    }

    public String getPayPalUrl() {
        return payPalUrl;
    }

    public boolean isNotReferenceTx() {
        return !isReferenceTx;
    }
}
