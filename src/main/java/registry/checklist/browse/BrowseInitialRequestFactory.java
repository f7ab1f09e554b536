package registry.checklist.browse;

import com.eldaza.registry.checklist.browse.RegistryChecklistBrowseFragment;

import app.browse.model.BrowseRequest;
import d.a.s.y.category.route.CategoryDisplayRoute;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provider which instantiates a BrowseRequest.
 * This factory uses the initial request of the fragment, but in case one
 * doesn't exist, it creates a CategoryDisplayRoute from the checklist category id
 * and the category id of the fragment.
 */
public final class BrowseInitialRequestFactory implements Provider {
    private Provider<RegistryChecklistBrowseFragment> fragmentProvider;

    public BrowseInitialRequestFactory(Provider<RegistryChecklistBrowseFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return BrowseInitialRequestFactory.provideInitialRequest(this.fragmentProvider.get());
    }

    /**
     * A request already held by the fragment wins; the route is built only when it has none.
     */
    public static BrowseRequest provideInitialRequest(RegistryChecklistBrowseFragment registryChecklistBrowseFragment) {
        Objects.requireNonNull(RegistryChecklistBrowseActivityModule.Companion);
        Intrinsics.checkNotNullParameter(registryChecklistBrowseFragment, "fragment");
        BrowseRequest browseInitialRequest = registryChecklistBrowseFragment.getBrowseInitialRequest();
        return browseInitialRequest == null
                ? new CategoryDisplayRoute(registryChecklistBrowseFragment.getChecklistCategoryId(), registryChecklistBrowseFragment.getCategoryId())
                : browseInitialRequest;
    }
}
