package app.dailysales.closeout;

import com.eldaza.browse.browse.models.BrowseErrorGQLResponse;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;
import com.eldaza.sales.closeout.CloseoutFragment;

import java.util.Objects;

public final class CloseoutBrowseInitialResponseFactory implements m2.a.a_2 {
    private m2.a.a_2<CloseoutFragment> fragmentProvider;

    /**
     * Returns the fragment's initial response, or BrowseErrorGQLResponse when there is none, so
     * callers never receive null.
     */
    public static BrowseGraphQLResponse provideBrowseInitialResponse(CloseoutFragment closeoutFragment) {
        Objects.requireNonNull(SalesConstants.Companion);
        m.v.c.j.e(closeoutFragment, "fragment");
        BrowseGraphQLResponse browseInitialGraphQLResponse = closeoutFragment.getBrowseInitialGraphQLResponse();
        if (browseInitialGraphQLResponse == null) {
            browseInitialGraphQLResponse = BrowseErrorGQLResponse.INSTANCE;
        }
        Objects.requireNonNull(browseInitialGraphQLResponse, "Cannot return null from a non-@Nullable @Provides method");
        return browseInitialGraphQLResponse;
    }

    @Override // m2.a.a_2
    public Object get() {
        return provideBrowseInitialResponse(this.fragmentProvider.get());
    }
}
