package app.registry.browse;

import registry.browse.holders.PriceViewHolder;
import app.registry.brand.BrowsePrice;

/**
 * Price holder callbacks bound to the landing presenter and a price range.
 */
public final class RegistryBinder implements PriceViewHolder.PriceInteractions {

    public final BrowseLandingPresenter presenter;

    /**
     * Fixed at construction, so every callback from this binder concerns this one price range.
     */
    public final BrowsePrice price;

    public RegistryBinder(BrowseLandingPresenter browseLandingPresenter, BrowsePrice browsePrice) {
        this.presenter = browseLandingPresenter;
        this.price = browsePrice;
    }
}
