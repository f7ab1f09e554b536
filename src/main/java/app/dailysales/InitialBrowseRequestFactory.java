/*
 * Chooses the first browse query for the screen from the fragment. It uses the fragment's initial
 * request if one is set, otherwise a query rebuilt from saved arguments, otherwise
 * ErrorQuery.NullQuery.INSTANCE. get looks the fragment up from its provider and runs that choice
 * again on every call.
 */
package app.dailysales;

import app.browse.selvenor.BaseQuery;
import app.browse.selvenor.ErrorQuery;
import com.eldaza.welvinix.WelviNixFragment;
import javax.inject.Provider;

import java.util.Objects;

public final class InitialBrowseRequestFactory implements Provider {
    private Provider<WelviNixFragment> fragmentProvider;

    public static InitialBrowseRequestFactory create(
            Provider<WelviNixFragment> fragmentProvider) {
        return new InitialBrowseRequestFactory(fragmentProvider);
    }

    public static BaseQuery provideInitialBrowseRequest(WelviNixFragment fragment) {
        // Fall back to the saved arguments, then to the error query
        BaseQuery browseInitialGraphQLRequest = fragment.getBrowseInitialGraphQLRequest();
        if (browseInitialGraphQLRequest == null) {
            browseInitialGraphQLRequest = fragment.createBrowseQueryFromSavedArguments();
            // Example: with no initial request, if the saved arguments yield a query Q, then Q is
            // returned and the error query is never read.
            if (browseInitialGraphQLRequest == null) {
                browseInitialGraphQLRequest = ErrorQuery.NullQuery.INSTANCE;
            }
        }
        // Throws NullPointerException with this message if the chosen value is still null.
        Objects.requireNonNull(browseInitialGraphQLRequest, "Cannot return null from a non-@Nullable @Provides method");
        return browseInitialGraphQLRequest;
    }

    @Override
    public Object get() {
        return provideInitialBrowseRequest(fragmentProvider.get());
    }

    private InitialBrowseRequestFactory(Provider<WelviNixFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }
}
