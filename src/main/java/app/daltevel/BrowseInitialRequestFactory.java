/*
 * Chooses the starting PHP-style browse request, using the same three-step order as the GraphQL
 * query factory. It returns a held request first, then one rebuilt from the fragment's saved
 * arguments, then an empty parameter set.
 */
package app.daltevel;

import com.eldaza.daltevel.DaltevelFragment;

import app.browse.model.BrowseRequest;
import browse.query.ParcelableQueryParams;

import java.util.Objects;

import javax.inject.Provider;

public final class BrowseInitialRequestFactory implements Provider<BrowseRequest> {
  private final Provider<DaltevelFragment> fragmentProvider;

  public BrowseInitialRequestFactory(Provider<DaltevelFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BrowseRequest get() {
    return createInitialRequest(fragmentProvider.get());
  }

  public static BrowseRequest createInitialRequest(DaltevelFragment fragment) {
    // Example: no held request and no rebuildable arguments gives
    // ParcelableQueryParams.EmptyParams.INSTANCE. So EmptyParams must remain a BrowseRequest.
    BrowseRequest browseInitialRequest = fragment.getBrowseInitialRequest();
    if (browseInitialRequest == null) {
      browseInitialRequest = fragment.createBrowseRequestFromSavedArguments();
      if (browseInitialRequest == null) {
        browseInitialRequest = ParcelableQueryParams.EmptyParams.INSTANCE;
      }
    }
    // Reached with a non-null value unless EmptyParams.INSTANCE is null.
    Objects.requireNonNull(
        browseInitialRequest, "Cannot return null from a non-@Nullable @Provides method");
    return browseInitialRequest;
  }
}
