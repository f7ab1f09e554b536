package app.browse;

import com.google.gson.Gson;
import com.eldaza.selvenor.SelvenorFragment;

import app.tracking2.ScribePageTracker;
import app.tracking.core.AbstractScribeNetworkManager;
import scribe.page.TrackablePage;
import m.v.c.j;

public final class ScribeManagerFactory implements m2.a.a_2 {
   private m2.a.a_2<SelvenorFragment> fragmentProvider;
   private m2.a.a_2<Gson> gsonProvider;
   private m2.a.a_2<AbstractScribeNetworkManager> scribeNetworkManagerProvider;

   /**
    * Creates a new ScribePageTracker on each call from the fragment's arguments. These are null
    * for a fragment created without arguments.
    */
   public static TrackablePage provideScribeManager(SelvenorFragment fragment, AbstractScribeNetworkManager scribeNetworkManager, Gson gson) {
      if (BrowseConstants.Companion == null) {
         throw null;
      } else {
         j.e(fragment, "fragment");
         j.e(scribeNetworkManager, "scribeNetworkManager");
         j.e(gson, "gson");
         return new ScribePageTracker(fragment.getArguments(), scribeNetworkManager, gson);
      }
   }

   @Override
   public Object get() {
      return provideScribeManager(this.fragmentProvider.get(), this.scribeNetworkManagerProvider.get(), this.gsonProvider.get());
   }
}
