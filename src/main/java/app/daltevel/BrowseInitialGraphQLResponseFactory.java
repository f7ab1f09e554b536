/*
 * Chooses the starting GraphQL browse response held by the fragment, or an error response object
 * when the fragment has none. Unlike the query factory, it has no second source to try.
 */
package app.daltevel;

import com.eldaza.browse.browse.models.BrowseErrorGQLResponse;
import com.eldaza.models.responses.browse.BrowseGraphQLResponse;
import com.eldaza.daltevel.DaltevelFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class BrowseInitialGraphQLResponseFactory
    implements Provider<BrowseGraphQLResponse> {
  private final Provider<DaltevelFragment> fragmentProvider;

  public BrowseInitialGraphQLResponseFactory(
      Provider<DaltevelFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BrowseGraphQLResponse get() {
    return createInitialGraphQLResponse(fragmentProvider.get());
  }

  public static BrowseGraphQLResponse createInitialGraphQLResponse(DaltevelFragment fragment) {
    // A null here means the fragment holds no response, and the error instance takes its place.
    BrowseGraphQLResponse browseInitialGraphQLResponse = fragment.getBrowseInitialGraphQLResponse();
    if (browseInitialGraphQLResponse == null) {
      browseInitialGraphQLResponse = BrowseErrorGQLResponse.INSTANCE.INSTANCE;
    }
    // Can fail only if the fallback instance is null. Otherwise the provider always returns a
    // value.
    Objects.requireNonNull(
        browseInitialGraphQLResponse, "Cannot return null from a non-@Nullable @Provides method");
    return browseInitialGraphQLResponse;
  }
}
