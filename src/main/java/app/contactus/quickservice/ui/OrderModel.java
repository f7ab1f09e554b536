/*
 * Wraps an OrderNumberModel as a bindable view model and adds no further state or behavior.
 */
package app.contactus.quickservice.ui;

import app.contactus.quickservice.model.OrderNumberModel;
import app.databinding26.base.BaseViewModel;

public class OrderModel extends BaseViewModel<OrderNumberModel> {

    public OrderModel(OrderNumberModel model) {
        super(model);
    }
}
