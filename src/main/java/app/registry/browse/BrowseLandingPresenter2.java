package app.registry.browse;

import app.mvp.ViperPresenter;
import app.mvp.ViperRouter;
import app.registry.brand.BrowseLanes;

/**
 * Connects repository, presenter and router; every navigation is dropped while no
 * router is attached.
 */
public class BrowseLandingPresenter2 implements BrowseLandingInteractor {

    private BrowseLandingPresenterContract presenter;
    private BrowseRouter router;
    private final BrowseEntryContract repository;
    private final BrowseTracker tracker;

    //registers with the repository
    public BrowseLandingPresenter2(BrowseEntryContract repository, BrowseTracker tracker) {
        this.repository = repository;
        this.tracker = tracker;
        // Registers during construction, so the repository may call back before attachPresenter
        // and attachRouter have run.
        this.repository.bindView(this);
    }

    //attaches the presenter
    @Override
    public void setPresenter(BrowseLandingPresenterContract presenter) {
        // Must be a BrowseLandingPresenterContract; any other ViperPresenter fails this cast.
        this.presenter = (BrowseLandingPresenterContract) presenter;
    }

    //opens category page
    @Override
    public void openCollectionById(long collectionId) {
        if (router != null) {
            router.navigateToCategory(collectionId);
        }
    }

    //attaches the router
    @Override
    public void setRouter(BrowseRouter router) {
        this.router = (BrowseRouter) router;
    }

    //navigates back without a registry, otherwise shows the loaded lanes
    @Override
    public void loadBrowseLanding(BrowseLanes browseLanes, int registryId, long listId) {
        // A registry id of 0 counts as no registry: the page is left and nothing is tracked or
        // shown.
        if (registryId == 0) {
            if (router != null) {
                router.navigateBack();
            }
        } else {
            // Tracking runs before the presenter is told, so the view event is sent even if
            // showing the lanes fails.
            tracker.trackSectionViewed(registryId);
            presenter.onBrowseLandingLoaded(browseLanes, registryId, listId);
        }
    }

    @Override
    public void openProductBySku(String productId) {
        if (router != null) {
            router.navigateToProduct(productId);
        }
    }

    //fetches browse landing data
    @Override
    public void showEmptyState() {
        repository.refreshBrowseLanding();
    }

    //opens curated collection
    @Override
    public void openExploreCollections() {
        if (router != null) {
            router.navigateToRegistryList();
        }
    }

    @Override
    public void onBackNavigation() {
    }

    //releases the router
    @Override
    public void onViewDestroyed() {
        // With the router gone, later navigation calls are ignored by their null checks.
        this.router = null;
    }

    //disposes pending requests
    @Override
    public void onDestroy() {
        repository.clearBrowseLanding();
    }

    //navigates to brand page
    @Override
    public void openBrand(String uri) {
        if (router != null) {
            router.navigateToBrand(uri);
        }
    }

    //opens find style page
    @Override
    public void openFindStyle() {
        if (router != null) {
            router.navigateToFindStyle();
        }
    }

    //opens collection details
    @Override
    public void openCategory(long categoryId) {
        if (router != null) {
            router.navigateToCollectionById(categoryId);
        }
    }

    @Override
    public void openTrendingProducts() {
        if (router != null) {
            router.navigateToCreateRegistry();
        }
    }
}
