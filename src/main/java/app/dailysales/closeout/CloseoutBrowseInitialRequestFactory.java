package app.dailysales.closeout;

import app.browse.selvenor.BaseQuery;
import app.browse.selvenor.ErrorQuery;
import com.eldaza.sales.closeout.CloseoutFragment;

import java.util.Objects;

public final class CloseoutBrowseInitialRequestFactory implements m2.a.a_2 {
    private m2.a.a_2<CloseoutFragment> fragmentProvider;

    /**
     * Tries the fragment's initial request first, then a query rebuilt from saved arguments, then
     * ErrorQuery.NullQuery, so a query is always returned.
     */
    public static BaseQuery provideBrowseInitialRequest(CloseoutFragment closeoutFragment) {
        Objects.requireNonNull(SalesConstants.Companion);
        m.v.c.j.e(closeoutFragment, "fragment");
        BaseQuery browseInitialGraphQLRequest = closeoutFragment.getBrowseInitialGraphQLRequest();
        if (browseInitialGraphQLRequest == null) {
            browseInitialGraphQLRequest = closeoutFragment.createBrowseQueryFromSavedArguments();
            if (browseInitialGraphQLRequest == null) {
                browseInitialGraphQLRequest = ErrorQuery.NullQuery.INSTANCE;
            }
        }
        // The NullQuery fallback means this check cannot fail. It keeps the non-null provider
        // contract.
        Objects.requireNonNull(browseInitialGraphQLRequest, "Cannot return null from a non-@Nullable @Provides method");
        return browseInitialGraphQLRequest;
    }

    @Override // m2.a.a_2
    public Object get() {
        return provideBrowseInitialRequest(this.fragmentProvider.get());
    }
}
