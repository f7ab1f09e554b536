/*
 * Opens a tapped collection by passing the fragment's manager and the collection id to the
 * registry action listener's category handler.
 */
package app.registry.fragment;

import com.eldaza.registry.browse.collections.RegistryBrowseCollectionsFragment;

import app.registry.callbacks.RegistryActionListener;

public class CollectionsRouterImpl implements CollectionsRouter {

    private final RegistryBrowseCollectionsFragment fragment;
    private final int registryId;
    private final RegistryActionListener registryShim;

    public CollectionsRouterImpl(RegistryBrowseCollectionsFragment fragment,
                                 int registryId,
                                 RegistryActionListener registryShim) {
        this.fragment = fragment;
        this.registryId = registryId;
        this.registryShim = registryShim;
    }

    @Override
    public void navigateToCollection(long id) {
        // The fragment's manager is fetched at tap time rather than stored, so each navigation
        // uses whatever the fragment returns at that moment.
        registryShim.onCategorySelected(fragment.getEldazaFragmentManager(), id);
    }
}
