package app.daltevel;

import com.eldaza.daltevel.DaltevelFragment;

import app.tracking.TransactionToken;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class BrowseTransactionFactory implements Provider<TransactionToken> {
  private final Provider<DaltevelFragment> fragmentProvider;

  private final Provider<TrackablePage> scribeTrackerProvider;

  public BrowseTransactionFactory(
      Provider<DaltevelFragment> fragmentProvider,
      Provider<TrackablePage> scribeTrackerProvider) {
    this.fragmentProvider = fragmentProvider;
    this.scribeTrackerProvider = scribeTrackerProvider;
  }

  @Override
  public TransactionToken get() {
    return createTransaction(fragmentProvider.get(), scribeTrackerProvider.get());
  }

  /**
   * The id from browse loading wins. Only when it is null does the token take the tracker's id, so
   * the token and a tracker built by DaltevelScribeTrackerFactory from the same fragment carry
   * the same id.
   */
  public static TransactionToken createTransaction(
      DaltevelFragment fragment, TrackablePage scribeTracker) {
    String transactionIdFromBrowseLoading = fragment.getTransactionIdFromBrowseLoading();
    return new TransactionToken(
        transactionIdFromBrowseLoading == null
            ? scribeTracker.getTransactionId()
            : transactionIdFromBrowseLoading);
  }
}
