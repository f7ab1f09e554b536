/*
 * View model for a selectable profile entry. Clicking reports the profile's name and id from the
 * ProfileModel to a ProductSelectionListener.
 */
package app.contactus.quickservice.ui;

import android.view.View;

import app.contactus.quickservice.model.ProfileModel;
import app.databinding26.base.BaseViewModel;

public class ProductSelectionModel extends BaseViewModel<ProfileModel> {

    private final ProductSelectionListener interactions;

    public interface ProductSelectionListener {

        void onSelected(String name, int profileId);
    }

    public ProductSelectionModel(ProfileModel model, ProductSelectionListener interactions) {
        super(model);
        this.interactions = interactions;
    }

    public void onClick(View v) {

        // Both values are read at click time, and the listener is called without a null check.
        interactions.onSelected(getDataModel().getName(), getDataModel().getProfileId());
    }
}
