/*
 * Chooses the starting PHP browse response from the fragment. If the fragment holds none, it falls
 * back to an error response object, so BrowseRepositoryFactory always receives a value.
 */
package app.daltevel;

import com.eldaza.browse.browse.models.BrowseErrorResponse;
import com.eldaza.models.responses.browse.BrowsePHPResponse;
import com.eldaza.daltevel.DaltevelFragment;

import java.util.Objects;

import javax.inject.Provider;

public final class BrowseInitialResponseFactory implements Provider<BrowsePHPResponse> {
  private final Provider<DaltevelFragment> fragmentProvider;

  public BrowseInitialResponseFactory(Provider<DaltevelFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BrowsePHPResponse get() {
    return createInitialResponse(fragmentProvider.get());
  }

  public static BrowsePHPResponse createInitialResponse(DaltevelFragment fragment) {
    // Only one source is tried here. Nothing is rebuilt from saved arguments for responses.
    BrowsePHPResponse browseInitialResponse = fragment.getBrowseInitialResponse();
    if (browseInitialResponse == null) {
      browseInitialResponse = BrowseErrorResponse.INSTANCE.INSTANCE;
    }
    // Can fail only if the fallback instance is null.
    Objects.requireNonNull(
        browseInitialResponse, "Cannot return null from a non-@Nullable @Provides method");
    return browseInitialResponse;
  }
}
