/*
 * Supplies a RegistryModel for injection, taken from the all-items fragment. get asks the wrapped
 * provider for the fragment on every call, so the result reflects the fragment's model at that
 * moment.
 */
package app.registry.cyrotro.allitems;

import com.eldaza.registry.cyrotro.allitems.CyroTroAllItemsFragment;
import com.eldaza.registry.network.response.Registry;

import app.registry.product.RegistryModel;

import javax.inject.Provider;

public final class CyroTroRegistryDataModelProvider implements Provider {
   private Provider<CyroTroAllItemsFragment> fragmentProvider;

   public CyroTroRegistryDataModelProvider(Provider<CyroTroAllItemsFragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
   }

   public static RegistryModel provideRegistryDataModel(CyroTroAllItemsFragment fragment) {
      RegistryModel registryDataModel = fragment.getRegistryDataModel();
      // Falls back to an empty registry when the fragment has none yet.
      return registryDataModel == null ? new RegistryModel(new Registry()) : registryDataModel;
   }

   @Override
   public Object get() {
      // The cast assumes the wrapped provider yields a CyroTroAllItemsFragment. When the fragment
      // has no model, each call builds its own empty one, so two calls never share that fallback.
      return provideRegistryDataModel((CyroTroAllItemsFragment)this.fragmentProvider.get());
   }
}
