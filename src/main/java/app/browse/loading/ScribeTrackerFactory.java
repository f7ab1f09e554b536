package app.browse.loading;

import com.google.gson.Gson;
import com.eldaza.browseloading.BrowseLoadingFragment;

import app.tracking.core.AbstractScribeNetworkManager;
import app.tracking2.ScribePageTracker;
import scribe.page.TrackablePage;

/**
 * Builds a new page tracker on every get call from the fragment's arguments, the network manager
 * and the Gson instance.
 */
public final class ScribeTrackerFactory implements m2.a.a_2<TrackablePage> {
  private m2.a.a_2<BrowseLoadingFragment> fragmentProvider;

  private m2.a.a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  private m2.a.a_2<Gson> gsonProvider;

  @Override
  public TrackablePage get() {
    return provideScribeTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
  }

  public static TrackablePage provideScribeTracker(BrowseLoadingFragment fragment,
      AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }
}
