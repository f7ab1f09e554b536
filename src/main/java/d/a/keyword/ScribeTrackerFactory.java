/*
 * Builds the base page tracker for the keyword screen: a new ScribePageTracker made from the
 * fragment's arguments, the scribe network manager and Gson.
 */
package d.a.keyword;

import com.google.gson.Gson;
import com.eldaza.keyword.KeywordFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import javax.inject.Provider;

public final class ScribeTrackerFactory implements Provider<TrackablePage> {

  @Override
  public TrackablePage get() {
    return provideScribeTracker(fragmentProvider.get(), scribeNetworkManagerProvider.get(), gsonProvider.get());
  }

  public static TrackablePage provideScribeTracker(KeywordFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
    // Each call to get() makes a fresh tracker, reading the arguments at that moment.
    // ScribeTrackerWithTransactionFactory and TransactionTrackerFactory in this package both take
    // a TrackablePage such as this one.
    return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
  }

  private Provider<KeywordFragment> fragmentProvider;

  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  private Provider<Gson> gsonProvider;

  public ScribeTrackerFactory(Provider<KeywordFragment> fragmentProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
    this.fragmentProvider = fragmentProvider;
    this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
    this.gsonProvider = gsonProvider;
  }

}
