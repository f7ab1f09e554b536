/*
 * Supplies the first BrowsePHPResponse for a category screen. It uses the fragment's initial
 * response when there is one and the browse error response singleton when there is not. The get()
 * method resolves the fragment and calls the static provideInitialResponse method.
 */
package app.ui.resourceids;

import com.eldaza.browse.browse.models.BrowseErrorResponse;
import com.eldaza.category.CategoryFragment;
import com.eldaza.models.responses.browse.BrowsePHPResponse;

import java.util.Objects;

import javax.inject.Provider;

public final class InitialResponseFactory implements Provider {

    public InitialResponseFactory(Provider<CategoryFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }

    private Provider<CategoryFragment> fragmentProvider;

    @Override
    public Object get() {
        return provideInitialResponse(fragmentProvider.get());
    }

    public static BrowsePHPResponse provideInitialResponse(CategoryFragment fragment) {
        Objects.requireNonNull(CategoryCompanionHolder.Companion);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "fragment");
        // A null from the fragment means it has no initial response.
        BrowsePHPResponse browseInitialResponse = fragment.getBrowseInitialResponse();
        if (browseInitialResponse == null) {
            // Falling back to the error response singleton means callers receive a value and not
            // null when the fragment has no response.
            browseInitialResponse = BrowseErrorResponse.INSTANCE.INSTANCE;
        }
        // After the fallback, this fails only if the singleton itself is null.
        Objects.requireNonNull(browseInitialResponse, "Cannot return null from a non-@Nullable @Provides method");
        return browseInitialResponse;
    }
}
