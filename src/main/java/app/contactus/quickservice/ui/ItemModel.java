/*
 * Wraps a CallingHoursModel as a bindable view model without adding any behavior.
 */
package app.contactus.quickservice.ui;

import app.contactus.quickservice.model.CallingHoursModel;
import app.databinding26.base.BaseViewModel;

public class ItemModel extends BaseViewModel<CallingHoursModel> {

    public ItemModel(CallingHoursModel model) {
        super(model);
    }
}
