/*
 * Turns the sub-brand list into one card view model per brand, all sharing the listener given at
 * construction. A card click reports the brand's id, name and tracking name. The list is rebuilt
 * on every call to getSubBrandViewModels.
 */
package app.registry.landing.ui;

import android.view.View;

import app.databinding26.base.BaseViewModel;
import app.registry.landing.model.SubBrandListModel;
import app.registry.landing.model.SubBrandListModel.SubBrandModel;

import java.util.LinkedList;
import java.util.List;

public class SubBrandListViewModel extends BaseViewModel<SubBrandListModel> {

    private SubBrandListViewModel.SubBrandViewModel.SubBrandClickListener interaction;

    public SubBrandListViewModel(SubBrandListModel model, SubBrandListViewModel.SubBrandViewModel.SubBrandClickListener interaction) {
        super(model);
        this.interaction = interaction;
    }

    public List<SubBrandListViewModel.SubBrandViewModel> getSubBrandViewModels() {

        // Keeps the model's order; an empty model list gives an empty result.
        List<SubBrandListViewModel.SubBrandViewModel> subBrandViewModelList = new LinkedList<>();
        for (SubBrandListModel.SubBrandModel subBrandModel : getModel().getSubBrandDataModalList()) {
            subBrandViewModelList.add(new SubBrandListViewModel.SubBrandViewModel(subBrandModel, interaction));
        }
        return subBrandViewModelList;
    }

    public static class SubBrandViewModel extends BaseViewModel<SubBrandModel> {

        public interface SubBrandClickListener {
            void onSubBrandSelected(long brandID, String brandName, String trackingName);
        }

        private SubBrandClickListener interaction;

        public SubBrandViewModel(SubBrandModel model, SubBrandClickListener interaction) {
            super(model);
            this.interaction = interaction;
        }

        public void onSubBrandClick(View view) {
            // All three values are read from the model at click time and passed in the order id,
            // name, tracking name.
            interaction.onSubBrandSelected(getModel().getBrandId(), getModel().getBrandName(), getModel().getTrackingName());
        }
    }
}
