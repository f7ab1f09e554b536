package app.brand;

import com.eldaza.brandlandingpages.BrandFragment;

import app.browse.selvenor.BaseQuery;
import app.browse.selvenor.ErrorQuery;

import javax.inject.Provider;

/**
 * Provides the initial Browse GraphQL query of the brand fragment.
 */
public final class BrowseInitialGraphQLRequestFactory implements Provider {
    private Provider<BrandFragment> fragmentProvider;

    /**
     * Never returns null, because ErrorQuery.INSTANCE ends the fallback chain, so callers need no
     * null check.
     */
    public static BaseQuery provideBrowseInitialGraphQLRequest(BrandFragment fragment) {
        BaseQuery browseInitialGraphQLRequest = fragment.getBrowseInitialGraphQLRequest();
        // Falls back to the query rebuilt from the saved arguments, then to the error query
        if (browseInitialGraphQLRequest == null) {
            // This runs only when the fragment holds no request, so saved arguments never replace
            // a request already held.
            browseInitialGraphQLRequest = fragment.createBrowseQueryFromSavedArguments();
            if (browseInitialGraphQLRequest == null) {
                browseInitialGraphQLRequest = ErrorQuery.NullQuery.INSTANCE;
            }
        }
        return browseInitialGraphQLRequest;
    }

    @Override
    public Object get() {
        return provideBrowseInitialGraphQLRequest(fragmentProvider.get());
    }
}
