package app.brand;

import com.eldaza.brandlandingpages.BrandFragment;

import app.browse.model.BrowseRequest;
import browse.query.ParcelableQueryParams;

import javax.inject.Provider;

/**
 * Provides the initial Browse request of the brand fragment.
 */
public final class BrowseInitialRequestFactory implements Provider {
    private Provider<BrandFragment> fragmentProvider;

    /**
     * Never returns null, because ParcelableQueryParams.EmptyParams.INSTANCE ends the fallback chain.
     */
    public static BrowseRequest provideBrowseInitialRequest(BrandFragment fragment) {
        BrowseRequest browseInitialRequest = fragment.getBrowseInitialRequest();
        // Falls back to the request rebuilt from the saved arguments, then to the default request
        if (browseInitialRequest == null) {
            // This runs only when the fragment holds no request, so saved arguments never override
            // one already held.
            browseInitialRequest = fragment.createBrowseRequestFromSavedArguments();
            if (browseInitialRequest == null) {
                browseInitialRequest = ParcelableQueryParams.EmptyParams.INSTANCE;
            }
        }
        return browseInitialRequest;
    }

    @Override
    public Object get() {
        return provideBrowseInitialRequest(fragmentProvider.get());
    }
}
