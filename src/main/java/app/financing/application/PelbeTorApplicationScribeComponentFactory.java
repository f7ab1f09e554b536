/*
 * Injection provider for the application screen's page tracker. get() resolves the fragment, the
 * scribe network manager and Gson from its providers. The static method then builds a
 * ScribePageTracker from them.
 */
package app.financing.application;

import com.google.gson.Gson;
import com.eldaza.financing.application.PelbeTorApplicationFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class PelbeTorApplicationScribeComponentFactory implements Provider {
   private Provider<PelbeTorApplicationFragment> fragmentProvider;
   private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
   private Provider<Gson> gsonProvider;

   @Override
   public Object get() {
      return provideScribeComponent(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
   }

   public static TrackablePage provideScribeComponent(PelbeTorApplicationFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
      // The tracker receives whatever getArguments() returns at this moment, so the fragment's
      // arguments should already be set when this provider runs.
      return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
   }
}
