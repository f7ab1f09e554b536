/*
 * View model for a self-service option. On click it hands the option's selection id, URL and title
 * from its SelfServiceModel to an ItemSelectionListener.
 */
package app.contactus.quickservice.ui;

import android.view.View;

import app.contactus.quickservice.model.SelfServiceModel;
import app.databinding26.base.BaseViewModel;

public class ItemSelectionModel extends BaseViewModel<SelfServiceModel> {

    private final ItemSelectionListener interactions;

    public interface ItemSelectionListener {

        void onItemSelected(int selectionId, String url, String title);
    }

    public ItemSelectionModel(SelfServiceModel model, ItemSelectionListener interactions) {
        super(model);
        this.interactions = interactions;
    }

    public void onClick(View v) {

        // Values are read from the data model at click time, so any changes made to it before the
        // click are reflected.
        interactions.onItemSelected(getDataModel().getSelectionId(), getDataModel().getSelfServiceUrl(), getDataModel().getTitle());
    }
}
