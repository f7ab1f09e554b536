/*
 * Creates the page tracker for the reviewer-info change screen from that fragment's arguments, a
 * scribe network manager and Gson. get() resolves each dependency from its provider on every call
 * and delegates to the static method, so every call builds a fresh ScribePageTracker. The static
 * method also serves callers that already hold the three values.
 */
package app.ugc.reviewerinfo;

import com.google.gson.Gson;
import com.eldaza.ugc.reviewerinfochange.ReviewerInfoChangeFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class ReviewerInfoChangeTrackerFactory implements Provider {
  private Provider<ReviewerInfoChangeFragment> fragmentProvider;

  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  private Provider<Gson> gsonProvider;

  public ReviewerInfoChangeTrackerFactory(Provider<ReviewerInfoChangeFragment> fragmentProvider,
      Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
    this.fragmentProvider = fragmentProvider;
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Object get() {
    // The raw Provider makes this Object, so callers cast the result to TrackablePage.
    return provideReviewerInfoChangeTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
  }

  public static TrackablePage provideReviewerInfoChangeTracker(ReviewerInfoChangeFragment fragment,
      AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }
}
