/*
 * Builds the page tracker for the open-reviews list. Each get() call resolves the list fragment,
 * the scribe network manager and Gson from their providers, in that argument order. It passes them
 * to the static method, which returns a new ScribePageTracker over the fragment's arguments
 * bundle. Nothing is cached between calls.
 */
package d.a.g.f.purchasereviews.presenter;

import com.google.gson.Gson;
import com.eldaza.ugc.reviewpurchases.openreviewslist.OpenReviewListFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class OpenReviewsTrackerFactory implements Provider {
  private Provider<OpenReviewListFragment> fragmentProvider;

  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  private Provider<Gson> gsonProvider;

  public OpenReviewsTrackerFactory(Provider<OpenReviewListFragment> fragmentProvider,
      Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
    this.fragmentProvider = fragmentProvider;
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    return provideOpenReviewsTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
  }

  public static TrackablePage provideOpenReviewsTracker(OpenReviewListFragment fragment,
      AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
    // Only the fragment's arguments bundle reaches the tracker, not the fragment itself.
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }
}
