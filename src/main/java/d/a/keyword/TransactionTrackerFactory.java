/*
 * Creates the TransactionToken for the keyword screen. It prefers the transaction id saved from
 * browse loading and falls back to the scribe tracker's own id.
 */
package d.a.keyword;

import com.eldaza.keyword.KeywordFragment;

import scribe.page.TrackablePage;
import app.tracking.TransactionToken;
import javax.inject.Provider;

public final class TransactionTrackerFactory implements Provider<TransactionToken> {

  @Override
  public TransactionToken get() {
    return provideTransactionTracker(fragmentProvider.get(), scribeTrackerProvider.get());
  }

  public static TransactionToken provideTransactionTracker(KeywordFragment fragment, TrackablePage scribeTracker) {
    String transactionIdFromBrowseLoading = fragment.getTransactionIdFromBrowseLoading();
    // The fragment's id wins whenever it is non-null. Only a null id causes the tracker's
    // getTransactionId() to be called at all.
    return new TransactionToken(transactionIdFromBrowseLoading == null
        ? scribeTracker.getTransactionId() : transactionIdFromBrowseLoading);
  }

  private Provider<KeywordFragment> fragmentProvider;

  private Provider<TrackablePage> scribeTrackerProvider;

  public TransactionTrackerFactory(Provider<KeywordFragment> fragmentProvider, Provider<TrackablePage> scribeTrackerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.scribeTrackerProvider = scribeTrackerProvider;
  }

}
