/*
 * Builds a ChainedPage tracker for the enter-email screen that links to the tracker of an earlier
 * page. get() resolves its three providers in order: network manager, previous tracker, then login
 * session. The static builder reads the session's page name and gives the ChainedPage the manager,
 * the previous tracker and that name.
 */
package app.login.enteremail;

import app.login.session.LoginSession;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.ChainedPage;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class ChainedEnterEmailTrackerFactory implements Provider {
  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  /**
   * Supplies the tracker of the preceding page, which becomes the new ChainedPage's predecessor.
   */
  private Provider<TrackablePage> previousTrackerProvider;

  private Provider<LoginSession> dataModelProvider;

  public ChainedEnterEmailTrackerFactory(Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
      Provider<TrackablePage> previousTrackerProvider, Provider<LoginSession> dataModelProvider) {
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.previousTrackerProvider = previousTrackerProvider;
    this.dataModelProvider = dataModelProvider;
  }

  public static TrackablePage provideChainedEnterEmailTracker(
      AbstractScribeNetworkManager scribeNetworkManager, TrackablePage previousTracker,
      LoginSession dataModel) {
    // dataModel must be non-null; its page name is read once, at creation.
    return new ChainedPage(scribeNetworkManager, previousTracker, dataModel.getPageName());
  }

  @Override
  public Object get() {
    // Each call builds a new ChainedPage, and the previous tracker and session are resolved again
    // every time.
    return provideChainedEnterEmailTracker(scribeNetworkManagerProvider.get(), previousTrackerProvider.get(), dataModelProvider.get());
  }
}
