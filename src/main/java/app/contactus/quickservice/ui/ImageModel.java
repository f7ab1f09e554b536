/*
 * Wraps a HeaderModel so it can be bound as a view model, adding no behavior of its own.
 */
package app.contactus.quickservice.ui;

import app.contactus.quickservice.model.HeaderModel;
import app.databinding26.base.BaseViewModel;

public class ImageModel extends BaseViewModel<HeaderModel> {

    public ImageModel(HeaderModel model) {
        super(model);
    }
}
