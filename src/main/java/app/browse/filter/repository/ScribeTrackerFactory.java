/*
 * Builds a ScribePageTracker, exposed as TrackablePage, from the host FilterParentFragment's
 * arguments, the scribe network manager and a Gson instance. get() resolves the three providers
 * and creates a new tracker per call.
 */
package app.browse.filter.repository;

import com.google.gson.Gson;
import com.eldaza.browse.filter.FilterParentFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class ScribeTrackerFactory implements Provider {
  private Provider<FilterParentFragment> fragmentProvider;
  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
  private Provider<Gson> gsonProvider;

  public static TrackablePage provideScribeTracker(FilterParentFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
    // Only the fragment's arguments reach the tracker, not the fragment itself.
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }

  @Override
  public Object get() {
    return provideScribeTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
  }
}
