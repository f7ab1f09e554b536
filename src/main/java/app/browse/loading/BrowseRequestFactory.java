/*
 * Provides the BrowseRequest of the loading fragment, resolving the fragment from its provider on
 * each get call.
 */
package app.browse.loading;

import com.eldaza.browseloading.BrowseLoadingFragment;

import app.browse.model.BrowseRequest;
import browse.query.ParcelableQueryParams;

import java.util.Objects;

public final class BrowseRequestFactory implements javax.inject.Provider<BrowseRequest> {
  private javax.inject.Provider<BrowseLoadingFragment> browseLoadingFragmentProvider;

  public BrowseRequestFactory(
      javax.inject.Provider<BrowseLoadingFragment> browseLoadingFragmentProvider) {
    this.browseLoadingFragmentProvider = browseLoadingFragmentProvider;
  }

  @Override
  public BrowseRequest get() {
    return provideBrowseRequest(browseLoadingFragmentProvider.get());
  }

  public static BrowseRequest provideBrowseRequest(
      BrowseLoadingFragment browseLoadingFragment) {
    // Fall back from the current request to the saved arguments, then to the default request
    BrowseRequest browseRequest = browseLoadingFragment.getBrowseRequest();
    if (browseRequest == null) {
      browseRequest = browseLoadingFragment.createBrowseRequestFromSavedArguments();
      if (browseRequest == null) {
        browseRequest = ParcelableQueryParams.EmptyParams.INSTANCE;
      }
    }
    // The chain above ends in ParcelableQueryParams.EmptyParams.INSTANCE, so a fragment with
    // neither a current nor a saved request yields the empty params, and requireNonNull does not
    // throw.
    return Objects.requireNonNull(browseRequest, "Cannot return null from a non-@Nullable @Provides method");
  }
}
