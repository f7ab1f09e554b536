/*
 * Acts as an injection provider that turns a KeywordFragment into the BrowseRequest it starts
 * browsing with: get() fetches the fragment from another provider and hands it to the static
 * resolver.
 */
package d.a.keyword;

import browse.query.ParcelableQueryParams;
import app.browse.model.BrowseRequest;
import com.eldaza.keyword.KeywordFragment;

import java.util.Objects;
import javax.inject.Provider;

public final class BrowseInitialRequestProvider implements Provider {

    private Provider<KeywordFragment> fragmentProvider;

    public static BrowseRequest resolveBrowseRequest(KeywordFragment fragment) {
        // Prefer the fragment's own request, then one rebuilt from saved arguments, then the default.
        BrowseRequest browseInitialRequest = fragment.getBrowseInitialRequest();
        if (browseInitialRequest == null) {
            browseInitialRequest = fragment.createBrowseRequestFromSavedArguments();
            if (browseInitialRequest == null) {
                browseInitialRequest = ParcelableQueryParams.EmptyParams.INSTANCE;
            }
        }
        // Throws NullPointerException with this message only if even the fallback constant is
        // null, so callers get a value or an exception, never null.
        Objects.requireNonNull(browseInitialRequest, "Cannot return null from a non-@Nullable @Provides method");
        return browseInitialRequest;
    }

    @Override // javax.inject.Provider
    public Object get() {
        // The provider is raw, so this returns Object and callers must cast the result to
        // BrowseRequest.
        return resolveBrowseRequest(fragmentProvider.get());
    }
}
