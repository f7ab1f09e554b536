/*
 * Builds the tracker for a review card as a ChainedPage linked to a previous page tracker, naming
 * the page after the card type. get() resolves the network manager, the previous tracker and the
 * card type from their providers and delegates to the static method, which creates a new
 * ChainedPage on each call.
 */
package review.display.flow;

import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.ChainedPage;
import scribe.page.TrackablePage;
import ugc.review.container.ReviewCardType;

import javax.inject.Provider;

public final class ReviewCardTrackerFactory implements Provider {
  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  private Provider<TrackablePage> previousTrackerProvider;

  private Provider<ReviewCardType> reviewCardTypeProvider;

  public ReviewCardTrackerFactory(Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
      Provider<TrackablePage> previousTrackerProvider, Provider<ReviewCardType> reviewCardTypeProvider) {
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.previousTrackerProvider = previousTrackerProvider;
    this.reviewCardTypeProvider = reviewCardTypeProvider;
  }

  @Override
  public Object get() {
    return provideReviewCardTracker(scribeNetworkManagerProvider.get(), previousTrackerProvider.get(), reviewCardTypeProvider.get());
  }

  public static TrackablePage provideReviewCardTracker(
      AbstractScribeNetworkManager scribeNetworkManager, TrackablePage previousTracker,
      ReviewCardType reviewCardType) {
    // Past reviews and pending reviews are tracked as different pages
    String pageName = reviewCardType == ReviewCardType.PAST_REVIEW ? "ReviewDisplay" : "ReviewDisplayPending";
    return new ChainedPage(scribeNetworkManager, previousTracker, pageName);
  }
}
