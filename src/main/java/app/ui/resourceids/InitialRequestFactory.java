/*
 * Supplies the first BrowseRequest for a category screen by trying sources on the fragment in
 * turn. The get() method resolves the fragment, and the static provideInitialRequest method does
 * the work.
 */
package app.ui.resourceids;

import com.eldaza.category.CategoryFragment;

import app.browse.model.BrowseRequest;
import browse.query.ParcelableQueryParams;

import java.util.Objects;

import javax.inject.Provider;

public final class InitialRequestFactory implements Provider {

    public InitialRequestFactory(Provider<CategoryFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    private Provider<CategoryFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideInitialRequest(fragmentProvider.get());
    }

    public static BrowseRequest provideInitialRequest(CategoryFragment fragment) {
        Objects.requireNonNull(CategoryCompanionHolder.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        // The initial request the fragment already holds is tried first.
        BrowseRequest initialRequest = fragment.getBrowseInitialRequest();
        if (initialRequest == null) {
            // If there is none, a request is rebuilt from the saved arguments.
            initialRequest = fragment.createBrowseRequestFromSavedArguments();
        }
        if (initialRequest == null) {
            // If neither source gives a request, the empty query parameters singleton is used, so
            // a fragment with no request data still gets a value.
            initialRequest = ParcelableQueryParams.EmptyParams.INSTANCE;
        }
        // After the fallbacks, this can fail only if the EmptyParams singleton itself is null.
        Objects.requireNonNull(initialRequest, "Cannot return null from a non-@Nullable @Provides method");
        return initialRequest;
    }
}
