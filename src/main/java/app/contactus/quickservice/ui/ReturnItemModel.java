/*
 * View model for a selection option row. A click forwards the model's id, selectionId and
 * emailText, in that order, to the listener's three parameters.
 */
package app.contactus.quickservice.ui;

import android.view.View;

import app.contactus.quickservice.model.SelectionOptionModel;
import app.databinding26.base.BaseViewModel;

public class ReturnItemModel extends BaseViewModel<SelectionOptionModel> {

    private final ReturnItemListener interactions;

    public interface ReturnItemListener {

        void onItemSelected(int selectionId, int storeId, String url);
    }

    public ReturnItemModel(SelectionOptionModel model, ReturnItemListener interactions) {
        super(model);
        this.interactions = interactions;
    }

    public void onClick(View v) {

        // The listener is invoked directly, so it must be non-null when the model is built.
        interactions.onItemSelected(getDataModel().getId(), getDataModel().getSelectionId(), getDataModel().getEmailText());
    }
}
