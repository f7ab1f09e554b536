/*
 * Builds a ScribePageTracker for the related items screen, either directly through create or as a
 * javax.inject Provider. As a Provider, it pulls the fragment, scribe network manager and Gson
 * from their providers on every get call.
 */
package app.product2;

import com.google.gson.Gson;
import com.eldaza.relateditems.RelatedItemsFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;

import javax.inject.Provider;

public final class RelatedItemsScribeFactory implements Provider {
  private Provider<RelatedItemsFragment> fragmentProvider;
  private Provider<Gson> gsonProvider;
  private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

  public static ScribePageTracker create(RelatedItemsFragment fragment, AbstractScribeNetworkManager abstractScribeNetworkManager, Gson gson) {
    // Only the fragment's argument bundle reaches the tracker, not the fragment itself.
    return new ScribePageTracker(fragment.getArguments(), abstractScribeNetworkManager, gson);
  }

  @Override
  public Object get() {
    return create(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
  }
}
