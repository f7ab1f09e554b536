/*
 * Supplies a new RegistryChecklistProductModel for injection, built from the quick view fragment's
 * registryProduct and registry fields. get fetches the fragment from the wrapped provider on every
 * call, so each call builds a fresh model and callers never share one.
 */
package app.registry.quickview;

import com.eldaza.registry.quickview.RegistryQuickViewFragment;

import app.registry.product.RegistryChecklistProductModel;
import app.registry.product.RegistryModel;
import app.registry.product.RegistryProductDataModel;

import javax.inject.Provider;

public final class RegistryQuickViewDataModelProvider implements Provider {
   private Provider<RegistryQuickViewFragment> fragmentProvider;

   public RegistryQuickViewDataModelProvider(Provider<RegistryQuickViewFragment> fragmentProvider) {
      this.fragmentProvider = fragmentProvider;
   }

   public static RegistryChecklistProductModel provideRegistryProductOptions(RegistryQuickViewFragment fragment) {
      RegistryProductDataModel registryProduct = fragment.registryProduct;
      RegistryModel registry = fragment.registry;
      return new RegistryChecklistProductModel(registryProduct, registry);
   }

   @Override
   public Object get() {
      return provideRegistryProductOptions((RegistryQuickViewFragment)this.fragmentProvider.get());
   }
}
