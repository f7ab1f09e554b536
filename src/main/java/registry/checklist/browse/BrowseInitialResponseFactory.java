/*
 * Gives the fragment's initial browse response, or the shared BrowseErrorResponse instance when
 * the fragment has none. get takes a fragment from its provider on every call and passes it to the
 * static method, which can also be called directly.
 */
package registry.checklist.browse;

import com.eldaza.browse.browse.models.BrowseErrorResponse;
import com.eldaza.models.responses.browse.BrowsePHPResponse;
import com.eldaza.registry.checklist.browse.RegistryChecklistBrowseFragment;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Provider which instantiates a BrowsePHPResponse, falling back to the browse
 * error response where the fragment has no initial response.
 */
public final class BrowseInitialResponseFactory implements Provider {
    private Provider<RegistryChecklistBrowseFragment> fragmentProvider;

    @Override // javax.inject.Provider
    public Object get() {
        return BrowseInitialResponseFactory.provideInitialResponse(this.fragmentProvider.get());
    }

    public static BrowsePHPResponse provideInitialResponse(RegistryChecklistBrowseFragment registryChecklistBrowseFragment) {
        Objects.requireNonNull(RegistryChecklistBrowseActivityModule.Companion);
        // A null fragment throws here, before its initial response is read.
        Intrinsics.checkNotNullParameter(registryChecklistBrowseFragment, "fragment");
        BrowsePHPResponse browseInitialResponse = registryChecklistBrowseFragment.getBrowseInitialResponse();
        if (browseInitialResponse == null) {
            browseInitialResponse = BrowseErrorResponse.INSTANCE.INSTANCE;
        }
        // Because of the fallback above, this check can only fail if the shared error response
        // instance is itself null.
        Objects.requireNonNull(browseInitialResponse, "Cannot return null from a non-@Nullable @Provides method");
        return browseInitialResponse;
    }
}
