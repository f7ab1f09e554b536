/*
 * Produces the page tracker for the pending-reviews screen. get() pulls a fragment, network
 * manager and Gson from the stored providers and delegates to the static method. That method
 * builds a new ScribePageTracker from the fragment's arguments bundle plus the other two values,
 * so repeated calls give separate trackers.
 */
package pendingreviews;

import com.google.gson.Gson;
import com.eldaza.ugc.reviewpurchases.pendingreviews.PendingReviewsFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class PendingReviewsTrackerFactory implements Provider {
  private Provider<PendingReviewsFragment> fragmentProvider;

  private Provider<AbstractScribeNetworkManager> networkManagerProvider;

  private Provider<Gson> gsonProvider;

  public PendingReviewsTrackerFactory(Provider<PendingReviewsFragment> fragmentProvider,
      Provider<AbstractScribeNetworkManager> networkManagerProvider, Provider<Gson> gsonProvider) {
    this.fragmentProvider = fragmentProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    // The result is typed Object because Provider is implemented as a raw type.
    return providePendingReviewsTracker(fragmentProvider.get(), networkManagerProvider.get(), gsonProvider.get());
  }

  public static TrackablePage providePendingReviewsTracker(PendingReviewsFragment fragment,
      AbstractScribeNetworkManager networkManager, Gson gson) {
    return new ScribePageTracker(fragment.getArguments(), networkManager, gson);
  }
}
