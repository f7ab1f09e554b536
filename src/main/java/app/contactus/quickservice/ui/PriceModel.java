/*
 * View model for an ordered product. Its subtitle is built by formatting the product name into the
 * myaccount_by_format resource, the same way DeliveryStatusModel does.
 */
package app.contactus.quickservice.ui;

import android.content.res.Resources;

import app.contactus.quickservice.model.OrderProductModel;
import app.databinding26.base.BaseViewModel;
import com.eldaza.jossandmain.R;

public class PriceModel extends BaseViewModel<OrderProductModel> {

    private final Resources resources;

    public PriceModel(OrderProductModel model, Resources resources) {
        super(model);
        this.resources = resources;
    }

    public String getSubtitle() {
        return resources.getString(R.string.myaccount_by_format, getDataModel().getProductName());
    }
}
