/*
 * Supplies the page tracker for the enter-email screen. get() takes the fragment, network manager
 * and Gson from its providers and passes them to provideEnterEmailTracker. That method creates a
 * ScribePageTracker from the fragment's arguments Bundle, and it can also be called directly with
 * existing instances.
 */
package app.login.enteremail;

import com.google.gson.Gson;
import com.eldaza.login.enteremail.EnterEmailFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class EnterEmailTrackerFactory implements Provider {
  private Provider<EnterEmailFragment> fragmentProvider;

  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  private Provider<Gson> gsonProvider;

  public EnterEmailTrackerFactory(Provider<EnterEmailFragment> fragmentProvider,
      Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
    this.fragmentProvider = fragmentProvider;
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * The fragment must be non-null, and only its arguments reach the tracker.
   */
  public static TrackablePage provideEnterEmailTracker(EnterEmailFragment fragment,
      AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }

  @Override
  public Object get() {
    // Every call creates a new tracker, and nothing is cached here.
    return provideEnterEmailTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
  }
}
