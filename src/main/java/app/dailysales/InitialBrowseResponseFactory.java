/*
 * Supplies the first browse response for the screen: the fragment's initial response when present,
 * otherwise BrowseErrorGQLResponse.INSTANCE.INSTANCE. get fetches the fragment from its provider
 * and repeats this choice on every call. Instances come only from create.
 */
package app.dailysales;

import com.eldaza.browse.browse.models.BrowseErrorGQLResponse;
import com.eldaza.welvinix.WelviNixFragment;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;
import javax.inject.Provider;

import java.util.Objects;

public final class InitialBrowseResponseFactory implements Provider {
    private Provider<WelviNixFragment> fragmentProvider;

    public static InitialBrowseResponseFactory create(
            Provider<WelviNixFragment> fragmentProvider) {
        return new InitialBrowseResponseFactory(fragmentProvider);
    }

    public static BrowseGraphQLResponse provideInitialBrowseResponse(
            WelviNixFragment fragment) {
        BrowseGraphQLResponse browseInitialGraphQLResponse = fragment.getBrowseInitialGraphQLResponse();
        // Example: if the fragment holds no initial response, the error response is returned in
        // its place.
        if (browseInitialGraphQLResponse == null) {
            browseInitialGraphQLResponse = BrowseErrorGQLResponse.INSTANCE.INSTANCE;
        }
        // Throws NullPointerException with this message if neither source gave a value.
        Objects.requireNonNull(browseInitialGraphQLResponse, "Cannot return null from a non-@Nullable @Provides method");
        return browseInitialGraphQLResponse;
    }

    @Override
    public Object get() {
        return provideInitialBrowseResponse(fragmentProvider.get());
    }

    private InitialBrowseResponseFactory(Provider<WelviNixFragment> fragmentProvider) {
        this.fragmentProvider = fragmentProvider;
    }
}
