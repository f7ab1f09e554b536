/*
 * Carries out the landing page's navigation requests by adding fragments through the host
 * fragment's manager or by calling the registry action listener. Each route checks that the
 * fragment manager is present, and routes that need a registry also require a nonzero registry id,
 * doing nothing otherwise. Registry and list ids come from dagger Lazy holders, so they are
 * computed on first use and reused after that.
 */
package app.registry.browse;

import com.eldaza.registry.browse.collections.RegistryBrowseCollectionsFragment;
import com.eldaza.registry.browse.landing.RegistryBrowseLandingFragment;

import app.registry.callbacks.RegistryActionListener;
import dagger.Lazy;

/**
 * Router class for browse landing page.
 */
public class BrowseLandingRouter implements BrowseRouter {

    private final RegistryActionListener registryShim;
    /** Lazy holder for the registry id. */
    private final Lazy<Integer> registryIdLazy;
    /** Lazy holder for the list id. */
    private final Lazy<Long> listIdLazy;
    private final RegistryBrowseLandingFragment fragment;

    /**
     * Stores the holders without calling get, so the ids are not resolved until a route first
     * needs them.
     */
    public BrowseLandingRouter(RegistryBrowseLandingFragment fragment,
                               Lazy<Integer> registryIdLazy, Lazy<Long> listIdLazy, RegistryActionListener registryShim) {
        this.fragment = fragment;
        this.registryIdLazy = registryIdLazy;
        this.listIdLazy = listIdLazy;
        this.registryShim = registryShim;
    }

    //opens category details page
    @Override
    public void navigateToCategory(long categoryId) {
        if (fragment.getEldazaFragmentManager() != null) {
            registryShim.onCategorySelected(fragment.getEldazaFragmentManager(), categoryId);
        }
    }

    //opens collection details page
    @Override
    public void navigateToCollectionById(long collectionId) {
        // A registry id of 0 means no registry, so the page is not opened; the id is only read
        // when a manager exists, because of short-circuit evaluation.
        if (fragment.getEldazaFragmentManager() != null && registryIdLazy.get() != 0) {
            registryShim.onCollectionSelected(fragment.getEldazaFragmentManager(), collectionId,
                    registryIdLazy.get());
        }
    }

    //returns to last page
    @Override
    public void navigateBack() {
        // Unlike the other routes, this one has no manager or registry check.
        fragment.onBackPressed();
    }

    //opens find style page
    @Override
    public void navigateToFindStyle() {
        if (fragment.getEldazaFragmentManager() != null && registryIdLazy.get() != 0) {
            fragment.getEldazaFragmentManager().addFragment(
                    RegistryBrowseCollectionsFragment.newInstance(
                            "shop-by-style", registryIdLazy.get()));
        }
    }

    @Override
    public void navigateToCreateRegistry() {
        // The listener receives the list id before the registry id.
        if (fragment.getEldazaFragmentManager() != null && registryIdLazy.get() != 0) {
            registryShim.onCollectionChanged(fragment.getEldazaFragmentManager(),
                    listIdLazy.get(), registryIdLazy.get());
        }
    }

    @Override
    public void navigateToProduct(String productId) {
        if (fragment.getEldazaFragmentManager() != null && registryIdLazy.get() != 0) {
            registryShim.onItemSelected(fragment.getEldazaFragmentManager(), productId, registryIdLazy.get());
        }
    }

    //opens brand details page
    @Override
    public void navigateToBrand(String uri) {
        if (fragment.getEldazaFragmentManager() != null) {
            registryShim.onBrandSelected(fragment.getEldazaFragmentManager(), uri);
        }
    }

    //opens curated collection page
    @Override
    public void navigateToRegistryList() {
        // Same pattern as navigateToFindStyle, with the "curated-collections" key instead of
        // "shop-by-style".
        if (fragment.getEldazaFragmentManager() != null && registryIdLazy.get() != 0) {
            fragment.getEldazaFragmentManager().addFragment(RegistryBrowseCollectionsFragment.newInstance("curated-collections",
                    registryIdLazy.get()));
        }
    }
}
