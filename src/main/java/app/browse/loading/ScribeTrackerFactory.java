/*
 * Provides the page tracker for the browse loading screen. The request params factories read their
 * transaction id from this tracker. get resolves the fragment, the network manager and the Gson
 * instance from their providers, then builds a new ScribePageTracker each time.
 */
package app.browse.loading;

import com.google.gson.Gson;
import com.eldaza.browseloading.BrowseLoadingFragment;

import app.tracking.core.AbstractScribeNetworkManager;
import app.tracking2.ScribePageTracker;
import scribe.page.TrackablePage;

public final class ScribeTrackerFactory implements javax.inject.Provider<TrackablePage> {
  private javax.inject.Provider<BrowseLoadingFragment> fragmentProvider;

  private javax.inject.Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  public ScribeTrackerFactory(javax.inject.Provider<BrowseLoadingFragment> fragmentProvider,
      javax.inject.Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
      javax.inject.Provider<Gson> gsonProvider) {
    this.fragmentProvider = fragmentProvider;
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TrackablePage get() {
    return provideScribeTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
  }

  public static TrackablePage provideScribeTracker(BrowseLoadingFragment fragment,
      AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
    // The tracker is built from the fragment's arguments bundle, so it depends on the arguments
    // the fragment was created with.
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }
}
