/*
 * Builds the initial GraphQL query params for the browse loading screen. It pairs the fragment's
 * current query with the transaction id of the TrackablePage that its provider supplies, and each
 * get call reads both again.
 */
package app.browse.loading;

import com.eldaza.browseloading.BrowseLoadingFragment;

import app.browse.loading.params.BrowseLoadingInitialGraphQLQueryParams;
import app.browse.selvenor.BaseQuery;
import app.browse.selvenor.ErrorQuery;
import scribe.page.TrackablePage;

public final class BrowseGraphQLRequestFactory implements javax.inject.Provider<BrowseLoadingInitialGraphQLQueryParams> {
  private javax.inject.Provider<BrowseLoadingFragment> browseLoadingFragmentProvider;

  private javax.inject.Provider<TrackablePage> scribeTrackerProvider;

  public BrowseGraphQLRequestFactory(
      javax.inject.Provider<BrowseLoadingFragment> browseLoadingFragmentProvider,
      javax.inject.Provider<TrackablePage> scribeTrackerProvider) {
    this.browseLoadingFragmentProvider = browseLoadingFragmentProvider;
    this.scribeTrackerProvider = scribeTrackerProvider;
  }

  @Override
  public BrowseLoadingInitialGraphQLQueryParams get() {
    return provideBrowseGraphQLRequest(browseLoadingFragmentProvider.get(), scribeTrackerProvider.get());
  }

  public static BrowseLoadingInitialGraphQLQueryParams provideBrowseGraphQLRequest(
      BrowseLoadingFragment browseLoadingFragment, TrackablePage scribeTracker) {
    BaseQuery browseGraphQLQuery = browseLoadingFragment.getBrowseGraphQLQuery();
    // Unlike the query provider, this does not look at saved arguments. A null current query goes
    // straight to ErrorQuery.NullQuery.INSTANCE, so the params never carry a null query.
    return new BrowseLoadingInitialGraphQLQueryParams(
        browseGraphQLQuery == null ? ErrorQuery.NullQuery.INSTANCE : browseGraphQLQuery,
        scribeTracker.getTransactionId());
  }
}
