/*
 * Creates the browse page's tracker as a ChainedPage linked to the previous page's tracker. It
 * adopts the transaction id carried over from browse loading when the fragment has one. get()
 * resolves the network manager, the previous tracker and the fragment, then delegates to the
 * static createScribeTracker.
 */
package app.daltevel;

import com.eldaza.daltevel.DaltevelFragment;

import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.ChainedPage;
import scribe.page.TrackablePage;

import javax.inject.Provider;

/**
 * Builds the DalteVel page tracker, chained to the tracker of the previous page. Each get()
 * call builds a new ChainedPage from fresh provider values.
 */
public final class DaltevelScribeTrackerFactory
    implements Provider<TrackablePage> {
  private final Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  private final Provider<TrackablePage> previousTrackerProvider;

  private final Provider<DaltevelFragment> fragmentProvider;

  public DaltevelScribeTrackerFactory(
      Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
      Provider<TrackablePage> previousTrackerProvider,
      Provider<DaltevelFragment> fragmentProvider) {
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.previousTrackerProvider = previousTrackerProvider;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TrackablePage get() {
    return createScribeTracker(
        scribeNetworkManagerProvider.get(), previousTrackerProvider.get(), fragmentProvider.get());
  }

  public static TrackablePage createScribeTracker(
      AbstractScribeNetworkManager scribeNetworkManager,
      TrackablePage previousTracker,
      DaltevelFragment fragment) {
    // Page name is the fixed string "DalteVel". The previous tracker is passed in as the link in
    // the chain.
    ChainedPage tracker = new ChainedPage(scribeNetworkManager, previousTracker, "DalteVel");
    String transactionIdFromBrowseLoading = fragment.getTransactionIdFromBrowseLoading();
    // When the fragment has no id from browse loading, the ChainedPage keeps whatever id it set
    // itself. BrowseTransactionFactory reads that id when it has no browse-loading id, so the
    // token and the tracker still agree.
    if (transactionIdFromBrowseLoading != null) {
      tracker.setTransactionId(transactionIdFromBrowseLoading);
    }
    return tracker;
  }
}
