/*
 * Provides a ScribePageTracker built from the fragment's arguments, a scribe network manager and a
 * Gson instance. get() resolves the three providers and calls the static createClientTracker.
 */
package app.daltevel;

import com.google.gson.Gson;
import com.eldaza.daltevel.DaltevelFragment;

import app.tracking.core.AbstractScribeNetworkManager;
import app.tracking2.ScribePageTracker;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class ScribeClientTrackerFactory implements Provider<TrackablePage> {
  private final Provider<DaltevelFragment> fragmentProvider;

  /**
   * Same network manager type that DaltevelScribeTrackerFactory uses for its ChainedPage.
   */
  private final Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  private final Provider<Gson> gsonProvider;

  public ScribeClientTrackerFactory(
      Provider<DaltevelFragment> fragmentProvider,
      Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider,
      Provider<Gson> gsonProvider) {
    this.fragmentProvider = fragmentProvider;
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TrackablePage get() {
    return createClientTracker(
        fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
  }

  public static TrackablePage createClientTracker(
      DaltevelFragment fragment,
      AbstractScribeNetworkManager scribeNetworkManager,
      Gson gson) {
    // Unlike DaltevelScribeTrackerFactory, this applies no transaction id from browse loading. Any
    // id comes only from what ScribePageTracker derives from the arguments, network manager and
    // Gson it is given.
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }
}
