package registry.browse.holders;

import android.view.View;

import app.registry.brand.RegistryBrandModel;
import app.registry.browse.BrowseLandingPresenter;
import app.registry.browse.CollectionsBinder;
import app.databinding26.base.BaseViewModel;

/**
 * BrandViewHolder is responsible for handling user interactions
 * around RegistryBrandModel objects and notifying its handler of the said
 * events
 */
public class BrandViewHolder extends BaseViewModel<RegistryBrandModel> {

    private final BrandInteractions interactions;

    /**
     * The interactions for the BrandViewHolder
     */
    public interface BrandInteractions {

    }

    public BrandViewHolder(RegistryBrandModel data, BrandInteractions listener) {
        super(data);
        this.interactions = listener;
    }

    public void onClick(View view) {
        //initiate the interactions onclick here
        ((CollectionsBinder)interactions).presenter.onBrandClicked(getDataModel().getBrandName());
    }
}
