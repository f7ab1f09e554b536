/*
 * Injection provider for the returning-customer screen's page tracker, built the same way as the
 * application screen's factory. The constructor stores three providers, get() resolves them, and
 * the static method builds a ScribePageTracker from the fragment's arguments, the scribe network
 * manager and Gson.
 */
package app.financing.returning;

import com.google.gson.Gson;
import com.eldaza.financing.returning.PelbeTorReturningFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class PelbeTorReturningScribeComponentFactory implements Provider {
   private Provider<PelbeTorReturningFragment> fragmentProvider;
   private Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;
   private Provider<Gson> gsonProvider;

   /**
    * Receives its providers through the constructor, so all three are set as soon as the object
    * exists and before get() can be called.
    */
   public PelbeTorReturningScribeComponentFactory(Provider<PelbeTorReturningFragment> fragmentProvider, Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, Provider<Gson> gsonProvider) {
      this.fragmentProvider = fragmentProvider;
      this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
      this.gsonProvider = gsonProvider;
   }

   @Override
   public Object get() {
      return provideReturningScribeComponent(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
   }

   public static TrackablePage provideReturningScribeComponent(PelbeTorReturningFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
      // A new tracker is created on every call, built from the fragment's current arguments
      // bundle.
      return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
   }
}
