/*
 * Builds the keyword search page tracker as a ChainedPage linked to a previous TrackablePage under
 * the page name "KeywordSearch". If the fragment holds a transaction id from browse loading, the
 * new page adopts it. Otherwise the ChainedPage keeps whatever transaction id it starts with. Each
 * call to get() creates a new ChainedPage.
 */
package d.a.keyword;

import com.eldaza.keyword.KeywordFragment;

import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.ChainedPage;
import scribe.page.TrackablePage;
import javax.inject.Provider;

public final class ScribeTrackerWithTransactionFactory implements Provider<TrackablePage> {

  @Override
  public TrackablePage get() {
    return provideScribeTrackerWithTransactionId(scribeNetworkManagerProvider.get(), previousTrackerProvider.get(), fragmentProvider.get());
  }

  public static TrackablePage provideScribeTrackerWithTransactionId(
      AbstractScribeNetworkManager scribeNetworkManager,
      TrackablePage previousTracker, KeywordFragment fragment) {
    ChainedPage instance = new ChainedPage(scribeNetworkManager, previousTracker, "KeywordSearch");
    // Reuse the transaction started while browse was loading, if any
    String transactionIdFromBrowseLoading = fragment.getTransactionIdFromBrowseLoading();
    // A null id skips the update instead of being passed on, so updateTransactionId only receives
    // an id the fragment actually holds.
    if (transactionIdFromBrowseLoading != null) {
      instance.updateTransactionId(transactionIdFromBrowseLoading);
    }
    return instance;
  }

  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  private Provider<TrackablePage> previousTrackerProvider;

  private Provider<KeywordFragment> fragmentProvider;

  public ScribeTrackerWithTransactionFactory(Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<TrackablePage> previousTrackerProvider, Provider<KeywordFragment> fragmentProvider) {
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.previousTrackerProvider = previousTrackerProvider;
    this.fragmentProvider = fragmentProvider;
  }

}
