package registry.browse.holders;

import android.view.View;

import app.registry.brand.BrowsePrice;
import app.registry.browse.BrowseLandingPresenter;
import app.registry.browse.RegistryBinder;
import app.databinding26.base.BaseViewModel;

public class PriceViewHolder extends BaseViewModel<BrowsePrice> {

    private final PriceInteractions interactions;

    public interface PriceInteractions {

    }
    public PriceViewHolder(BrowsePrice data, PriceInteractions source) {
        super(data);
        this.interactions = source;
    }

    /**
     * The listener must be a RegistryBinder. Its presenter is told of the price the binder keeps,
     * not of this holder's data.
     */
    public void onClick(View view) {
        ((RegistryBinder)interactions).presenter.onBrowseByPriceClicked(((RegistryBinder) interactions).price);
    }
}
