/*
 * Supplies the closeout screen's initial browse query from its fragment, and never returns null.
 */
package app.dailysales.closeout;

import app.browse.selvenor.BaseQuery;
import app.browse.selvenor.ErrorQuery;
import com.eldaza.sales.closeout.CloseoutFragment;

import java.util.Objects;

public final class CloseoutBrowseInitialRequestFactory implements javax.inject.Provider {
    private javax.inject.Provider<CloseoutFragment> fragmentProvider;

    public static BaseQuery provideBrowseInitialRequest(CloseoutFragment closeoutFragment) {
        Objects.requireNonNull(SalesConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(closeoutFragment, "fragment");
        // Fallback order is the fragment's stored initial request, then a query rebuilt from its
        // saved arguments, then ErrorQuery.NullQuery.INSTANCE. For example, with no stored request
        // but a query rebuilt from saved arguments, the rebuilt query is returned.
        BaseQuery browseInitialGraphQLRequest = closeoutFragment.getBrowseInitialGraphQLRequest();
        if (browseInitialGraphQLRequest == null) {
            browseInitialGraphQLRequest = closeoutFragment.createBrowseQueryFromSavedArguments();
            if (browseInitialGraphQLRequest == null) {
                browseInitialGraphQLRequest = ErrorQuery.NullQuery.INSTANCE;
            }
        }
        // Enforces the provider's non-null contract; with the fallbacks above, this can fail only
        // if NullQuery.INSTANCE itself is null.
        Objects.requireNonNull(browseInitialGraphQLRequest, "Cannot return null from a non-@Nullable @Provides method");
        return browseInitialGraphQLRequest;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return provideBrowseInitialRequest(this.fragmentProvider.get());
    }
}
