package app.ui.resourceids;

import com.eldaza.browse.browse.models.BrowseErrorResponse;
import com.eldaza.category.CategoryFragment;
import com.eldaza.models.responses.browse.BrowsePHPResponse;

import java.util.Objects;

import m2.a.a_2;

public final class InitialResponseFactory implements a_2 {

    public InitialResponseFactory(a_2<CategoryFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    private a_2<CategoryFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideInitialResponse(fragmentProvider.get());
    }

    /**
     * If the fragment has no initial response, the shared BrowseErrorResponse instance is
     * returned. Consumers then receive an error response instead of null.
     */
    public static BrowsePHPResponse provideInitialResponse(CategoryFragment fragment) {
        Objects.requireNonNull(CategoryConstants.Companion);
        m.v.c.j.e(fragment, "fragment");
        BrowsePHPResponse browseInitialResponse = fragment.getBrowseInitialResponse();
        if (browseInitialResponse == null) {
            browseInitialResponse = BrowseErrorResponse.INSTANCE.INSTANCE;
        }
        Objects.requireNonNull(browseInitialResponse, "Cannot return null from a non-@Nullable @Provides method");
        return browseInitialResponse;
    }
}
