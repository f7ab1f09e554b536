/*
 * Supplies a TrackablePage for the idea-board fragment. get() resolves the fragment, a scribe
 * network manager and Gson, then hands them to create, which builds a ScribePageTracker.
 */
package app.lists.brarefen2;

import com.google.gson.Gson;
import com.eldaza.lists.ideaboardmain.BrareFenMainFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class BrareFenScribeFactory implements Provider<TrackablePage> {
  private Provider<BrareFenMainFragment> fragmentProvider;
  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
  private Provider<Gson> gsonProvider;

  public BrareFenScribeFactory(Provider<BrareFenMainFragment> fragmentProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
    this.fragmentProvider = fragmentProvider;
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TrackablePage get() {
    // A new tracker is made on each call, built from whichever fragment the supplier returns at
    // that moment.
    return create(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
  }

  public static TrackablePage create(BrareFenMainFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
    // The fragment's arguments are read at creation time, and only they reach the tracker. The
    // fragment itself is not kept, so later changes to its arguments object are not seen here.
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }
}
