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
     * The listener must be a RegistryBinder. Its owner and source, not the clicked BrowsePrice,
     * are passed to the presenter.
     */
    public void onClick(View view) {
        BrowseLandingPresenter.onBrowseByPriceClicked(((RegistryBinder)interactions).owner, ((RegistryBinder) interactions).source);
    }
}
