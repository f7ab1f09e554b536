/*
 * Hands the brand screen the Browse GraphQL response the fragment already holds. When the fragment
 * has none, a static error response is substituted.
 */
package app.brand;

import com.eldaza.brandlandingpages.BrandFragment;
import com.eldaza.browse.browse.models.BrowseErrorGQLResponse;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;

import javax.inject.Provider;

/**
 * Provides the initial Browse GraphQL response of the brand fragment, or the error response.
 */
public final class BrowseInitialGraphQLResponseFactory implements Provider {
    private Provider<BrandFragment> fragmentProvider;

    public static BrowseGraphQLResponse provideBrowseInitialGraphQLResponse(BrandFragment fragment) {
        BrowseGraphQLResponse browseInitialGraphQLResponse = fragment.getBrowseInitialGraphQLResponse();
        // Only null triggers the fallback. Any non-null response from the fragment is passed
        // through unchanged, even one with no content.
        if (browseInitialGraphQLResponse == null) {
            // The fallback is read from a static field rather than constructed, so no new object
            // is created on this path.
            browseInitialGraphQLResponse = BrowseErrorGQLResponse.INSTANCE.INSTANCE;
        }
        return browseInitialGraphQLResponse;
    }

    @Override
    public Object get() {
        return provideBrowseInitialGraphQLResponse(fragmentProvider.get());
    }
}
