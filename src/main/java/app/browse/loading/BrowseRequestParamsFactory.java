/*
 * Builds the initial plain-request params from the fragment's current browse request (its path and
 * its params) and the tracker's transaction id. Saved arguments are not consulted here.
 */
package app.browse.loading;

import com.eldaza.browseloading.BrowseLoadingFragment;

import app.browse.loading.params.BrowseLoadingInitialRequestParams;
import app.browse.model.BrowseRequest;
import scribe.page.TrackablePage;

import java.util.Map;

public final class BrowseRequestParamsFactory implements javax.inject.Provider<BrowseLoadingInitialRequestParams> {
  private javax.inject.Provider<BrowseLoadingFragment> browseLoadingFragmentProvider;

  private javax.inject.Provider<TrackablePage> scribeTrackerProvider;

  @Override
  public BrowseLoadingInitialRequestParams get() {
    return provideBrowseRequestParams(browseLoadingFragmentProvider.get(), scribeTrackerProvider.get());
  }

  public static BrowseLoadingInitialRequestParams provideBrowseRequestParams(
      BrowseLoadingFragment browseLoadingFragment, TrackablePage scribeTracker) {
    BrowseRequest browseRequest = browseLoadingFragment.getBrowseRequest();
    // With no current request, String.valueOf turns the null path into the text "null", so the
    // params get a non-null path string.
    String path = String.valueOf(browseRequest == null ? null : browseRequest.getPath());
    // The request is read a second time to get its params. A null request or null params fall to
    // the empty map below.
    BrowseRequest paramsRequest = browseLoadingFragment.getBrowseRequest();
    Map params = paramsRequest == null ? null : paramsRequest.getParams();
    // Missing params fall back to an empty map
    return new BrowseLoadingInitialRequestParams(path, params == null ? kotlin.collections.MapsKt.emptyMap() : params,
        scribeTracker.getTransactionId());
  }
}
