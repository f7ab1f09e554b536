/*
 * Creates the TransactionToken for the review-purchases list screen. get() pulls the fragment and
 * the tracking manager from their providers and passes them to the static method. That method uses
 * the fragment's transaction id when there is one and otherwise the manager's.
 */
package app.ugc.purchasereview;

import com.eldaza.ugc.reviewlist.ReviewPurchasesListFragment;

import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;

import javax.inject.Provider;

public final class ReviewListTrackerFactory implements Provider {
  private Provider<ReviewPurchasesListFragment> reviewPurchasesListFragmentProvider;

  private Provider<WfTrackingManager> wfTrackingManagerProvider;

  public ReviewListTrackerFactory(
      Provider<ReviewPurchasesListFragment> reviewPurchasesListFragmentProvider,
      Provider<WfTrackingManager> wfTrackingManagerProvider) {
    this.reviewPurchasesListFragmentProvider = reviewPurchasesListFragmentProvider;
    this.wfTrackingManagerProvider = wfTrackingManagerProvider;
  }

  @Override
  public Object get() {
    return provideReviewListTracker(reviewPurchasesListFragmentProvider.get(), wfTrackingManagerProvider.get());
  }

  public static TransactionToken provideReviewListTracker(
      ReviewPurchasesListFragment reviewPurchasesListFragment, WfTrackingManager wfTrackingManager) {
    // Fall back to the tracking manager's transaction id when the fragment has none
    String argTransactionId = reviewPurchasesListFragment.getArgTransactionId();
    // Only null triggers the fallback: id "t1" from the fragment gives a token for "t1", while
    // null gives one for the manager's current id.
    return new TransactionToken(argTransactionId == null ? wfTrackingManager.getTransactionId() : argTransactionId);
  }
}
