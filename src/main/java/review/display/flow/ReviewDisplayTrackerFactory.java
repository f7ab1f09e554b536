/*
 * Creates the page tracker for the review display screen. get() fetches the fragment, scribe
 * network manager and Gson from their providers and passes them to the static method, which builds
 * a new ScribePageTracker from the fragment's arguments bundle. Unlike the other tracker
 * factories' static methods, this one is declared to return ScribePageTracker rather than
 * TrackablePage.
 */
package review.display.flow;

import com.google.gson.Gson;
import com.eldaza.ugc.reviewpurchases.reviewdisplay.ReviewDisplayFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;

import javax.inject.Provider;

public final class ReviewDisplayTrackerFactory implements Provider {
  private Provider<ReviewDisplayFragment> fragmentProvider;

  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  private Provider<Gson> gsonProvider;

  public ReviewDisplayTrackerFactory(Provider<ReviewDisplayFragment> fragmentProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
      Provider<Gson> gsonProvider) {
    this.fragmentProvider = fragmentProvider;
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    // Typed Object here because the Provider is a raw type.
    return provideReviewDisplayTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
  }

  public static ScribePageTracker provideReviewDisplayTracker(ReviewDisplayFragment fragment,
      AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }
}
