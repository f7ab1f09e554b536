package app.dailysales.closeout;

import com.eldaza.browse.browse.models.BrowseErrorGQLResponse;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;
import com.eldaza.sales.closeout.CloseoutFragment;

import java.util.Objects;

public final class CloseoutBrowseInitialResponseFactory implements javax.inject.Provider {
    private javax.inject.Provider<CloseoutFragment> fragmentProvider;

    /**
     * Returns the fragment's initial response, or BrowseErrorGQLResponse when there is none, so
     * callers never receive null.
     */
    public static BrowseGraphQLResponse provideBrowseInitialResponse(CloseoutFragment closeoutFragment) {
        Objects.requireNonNull(SalesConstants.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(closeoutFragment, "fragment");
        BrowseGraphQLResponse browseInitialGraphQLResponse = closeoutFragment.getBrowseInitialGraphQLResponse();
        if (browseInitialGraphQLResponse == null) {
            browseInitialGraphQLResponse = BrowseErrorGQLResponse.INSTANCE;
        }
        Objects.requireNonNull(browseInitialGraphQLResponse, "Cannot return null from a non-@Nullable @Provides method");
        return browseInitialGraphQLResponse;
    }

    @Override // javax.inject.Provider
    public Object get() {
        return provideBrowseInitialResponse(this.fragmentProvider.get());
    }
}
