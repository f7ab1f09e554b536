/*
 * View model for one order row. It builds the row's subtitle and delivery line from an
 * OrderItemModel and string resources, and reports clicks with the order id. The isInProgress
 * flag, set once, chooses the delivery wording and is also passed back with every click.
 */
package app.contactus.quickservice.ui;

import android.content.res.Resources;
import android.view.View;

import app.contactus.quickservice.model.OrderItemModel;
import app.databinding26.base.BaseViewModel;
import com.eldaza.jossandmain.R;

public class DeliveryStatusModel extends BaseViewModel<OrderItemModel> {

    private final DeliveryStatusListener interactions;
    private final Resources resources;
    private final boolean isInProgress;

    public interface DeliveryStatusListener {

        void onOrderClick(long orderId, boolean isInProgress);
    }

    public DeliveryStatusModel(OrderItemModel model, DeliveryStatusListener interactions, Resources resources, boolean isInProgress) {
        super(model);
        this.interactions = interactions;
        this.resources = resources;
        this.isInProgress = isInProgress;
    }

    public String getSubtitle() {

        // Formats the product name into the myaccount_by_format string resource.
        return resources.getString(R.string.myaccount_by_format, getDataModel().getProductName());
    }

    public String getDeliveryText() {

        String deliveryStatusTitle = getDataModel().getStatusTitle();
        String currentStatusText = getDataModel().getCurrentStatusText();
        // The live status is used only when the data model asks for it and both texts are
        // non-empty; for example, title "Shipped" and current text "Today" give "Shipped Today".
        if (getDataModel().isUseCurrentStatus() && !deliveryStatusTitle.equals("") && !currentStatusText.equals("")) {
            return deliveryStatusTitle + ' ' + currentStatusText;
        } else {
            String deliveryDate = getDataModel().getStatusDescription();
            // With no status description there is nothing to show, so an empty string is returned
            // rather than a half-filled format.
            if (deliveryDate == null || deliveryDate.equals("")) {
                return "";
            } else {
                // In-progress orders show the description as an estimated delivery, and other
                // orders show it as the delivered-on date.
                if (isInProgress) {
                    return resources.getString(R.string.myaccount_estimated_delivery_colon, deliveryDate);
                } else {
                    return resources.getString(R.string.myaccount_delivered_on, deliveryDate);
                }
            }
        }
    }

    public void onClick(View v) {

        interactions.onOrderClick(getDataModel().getOrderId(), isInProgress);
    }
}
