package app.registry.browse;

import registry.browse.holders.BrandViewHolder;

/**
 * Brand holder callbacks bound to the landing presenter.
 */
public final class CollectionsBinder implements BrandViewHolder.BrandInteractions {

    /**
     * Fixed at construction; this binder holds no state other than the presenter.
     */
    public final BrowseLandingPresenter presenter;

    public CollectionsBinder(BrowseLandingPresenter browseLandingPresenter) {
        this.presenter = browseLandingPresenter;
    }
}
