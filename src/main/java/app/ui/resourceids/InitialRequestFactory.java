package app.ui.resourceids;

import com.eldaza.category.CategoryFragment;

import app.browse.model.BrowseRequest;
import browse.query.ParcelableQueryParams;

import java.util.Objects;

import m2.a.a_2;

public final class InitialRequestFactory implements a_2 {

    public InitialRequestFactory(a_2<CategoryFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    private a_2<CategoryFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideInitialRequest(fragmentProvider.get());
    }

    /**
     * Falls back in this order: the fragment's initial request, then one rebuilt from saved
     * arguments, then EmptyParams. A fragment with neither still gets a request.
     */
    public static BrowseRequest provideInitialRequest(CategoryFragment fragment) {
        Objects.requireNonNull(CategoryConstants.Companion);
        m.v.c.j.e(fragment, "fragment");
        BrowseRequest initialRequest = fragment.getBrowseInitialRequest();
        if (initialRequest == null) {
            initialRequest = fragment.createBrowseRequestFromSavedArguments();
        }
        if (initialRequest == null) {
            initialRequest = ParcelableQueryParams.EmptyParams.INSTANCE;
        }
        Objects.requireNonNull(initialRequest, "Cannot return null from a non-@Nullable @Provides method");
        return initialRequest;
    }
}
