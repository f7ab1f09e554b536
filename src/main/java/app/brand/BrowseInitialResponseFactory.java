/*
 * Follows the same fallback pattern as the GraphQL variant, but for BrowsePHPResponse. The
 * fragment's initial response is used when present; otherwise BrowseErrorResponse's static
 * instance is returned.
 */
package app.brand;

import com.eldaza.brandlandingpages.BrandFragment;
import com.eldaza.browse.browse.models.BrowseErrorResponse;
import com.eldaza.models.responses.browse.BrowsePHPResponse;

import javax.inject.Provider;

/**
 * Provides the initial Browse response of the brand fragment, or the error response.
 */
public final class BrowseInitialResponseFactory implements Provider {
    private Provider<BrandFragment> fragmentProvider;

    public static BrowsePHPResponse provideBrowseInitialResponse(BrandFragment fragment) {
        BrowsePHPResponse browseInitialResponse = fragment.getBrowseInitialResponse();
        // Callers can test for the error response instead of null. A non-null response from the
        // fragment, even one with no content, is still passed through.
        if (browseInitialResponse == null) {
            browseInitialResponse = BrowseErrorResponse.INSTANCE.INSTANCE;
        }
        return browseInitialResponse;
    }

    @Override
    public Object get() {
        return provideBrowseInitialResponse(fragmentProvider.get());
    }
}
