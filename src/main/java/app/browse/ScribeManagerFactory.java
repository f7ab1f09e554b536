/*
 * Creates the TrackablePage for the browse fragment as a ScribePageTracker. The tracker is built
 * from the fragment's argument bundle, an AbstractScribeNetworkManager and a Gson instance. The
 * constructor stores the three providers, and get() resolves them on every call before delegating
 * to the static provideScribeManager, so each call yields a new tracker.
 */
package app.browse;

import com.google.gson.Gson;
import com.eldaza.selvenor.SelvenorFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import kotlin.jvm.internal.Intrinsics;

public final class ScribeManagerFactory implements javax.inject.Provider {
   private javax.inject.Provider<SelvenorFragment> fragmentProvider;
   private javax.inject.Provider<Gson> gsonProvider;
   private javax.inject.Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

   public ScribeManagerFactory(javax.inject.Provider<SelvenorFragment> fragmentProvider, javax.inject.Provider<AbstractScribeNetworkManager> scribeNetworkManagerProvider, javax.inject.Provider<Gson> gsonProvider) {
      this.fragmentProvider = fragmentProvider;
      this.scribeNetworkManagerProvider = scribeNetworkManagerProvider;
      this.gsonProvider = gsonProvider;
   }

   public static TrackablePage provideScribeManager(SelvenorFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
      if (BrowseConstants.Companion == null) {
         throw null;
      } else {
         Intrinsics.checkNotNullParameter(fragment, "fragment");
         Intrinsics.checkNotNullParameter(scribeNetworkManager, "scribeNetworkManager");
         Intrinsics.checkNotNullParameter(gson, "gson");
         // getArguments() is read when this method runs, so the tracker receives whatever bundle
         // the fragment holds at that moment. This method does not check that bundle for null.
         return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
      }
   }

   @Override
   public Object get() {
      return provideScribeManager(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
   }
}
