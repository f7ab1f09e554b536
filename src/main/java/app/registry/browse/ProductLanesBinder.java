package app.registry.browse;

import registry.browse.holders.CategoryViewHolder;
import app.registry.brand.BrowseCategory;

/**
 * Category holder callbacks bound to the landing presenter and a category.
 */
public final class ProductLanesBinder implements CategoryViewHolder.CategoryInteractions {

    public final BrowseLandingPresenter presenter;

    /**
     * Fixed at construction, so every callback from this binder concerns this one category, never
     * another.
     */
    public final BrowseCategory category;

    public ProductLanesBinder(BrowseLandingPresenter browseLandingPresenter, BrowseCategory browseCategory) {
        this.presenter = browseLandingPresenter;
        this.category = browseCategory;
    }
}
