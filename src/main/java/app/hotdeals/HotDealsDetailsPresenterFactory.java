/*
 * Supplies a TrackablePage for the hot deals fragment. Each get() pulls a fragment, a scribe
 * network manager and a Gson from the injected providers and builds a new ScribePageTracker from
 * the fragment's arguments. The static method runs the same construction without going through the
 * providers.
 */
package app.hotdeals;

import com.google.gson.Gson;
import com.eldaza.hotdeals.HotDealsFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class HotDealsDetailsPresenterFactory implements Provider {

  private Provider<HotDealsFragment> fragmentProvider;
  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
  private Provider<Gson> gsonProvider;

  public HotDealsDetailsPresenterFactory(Provider<HotDealsFragment> fragmentProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
    this.fragmentProvider = fragmentProvider;
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Builds a new tracker on every call and reads the fragment's arguments at this moment, passing
   * them on rather than keeping the fragment itself.
   */
  public static TrackablePage provideDetailsPresenter(HotDealsFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }

  @Override
  public Object get() {
    return provideDetailsPresenter(
      fragmentProvider.get(),
      scribeNetworkManagerProvider.get(),
      gsonProvider.get());
  }
}
