/*
 * Formats an order number into a localized label: the number is passed as the format argument of
 * the order-number string resource each time getOrderNumberText is called.
 */
package app.contactus.quickservice.model;

import android.content.res.Resources;

import app.databinding26.model.BaseDataModel;
import com.app.myaccount.R;

public class OrderNumberModel extends BaseDataModel {

    private final long orderNumber;
    private final Resources resources;

    public OrderNumberModel(long orderNumber, Resources resources) {
        this.orderNumber = orderNumber;
        this.resources = resources;
    }

    public String getOrderNumberText() {
        return resources.getString(R.string.myaccount_receipt_order_number, orderNumber);
    }
}
