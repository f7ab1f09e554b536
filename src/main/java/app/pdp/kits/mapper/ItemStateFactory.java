/*
 * Builds a new KitModelTransformer on each get call. Each transformer wraps a converter freshly
 * drawn from the injected provider, and nothing is cached between calls.
 */
package app.pdp.kits.mapper;

import app.pdp.Converter2;
import app.pdp.servicestate.PdpServiceState;

public final class ItemStateFactory implements javax.inject.Provider {
  private final javax.inject.Provider<Converter2<SelectedKitTransformer.Input, PdpServiceState>>
      itemStateTransformerProvider;

  public ItemStateFactory(
      javax.inject.Provider<Converter2<SelectedKitTransformer.Input, PdpServiceState>> itemStateTransformerProvider) {
    this.itemStateTransformerProvider = itemStateTransformerProvider;
  }

  @Override
  public Object get() {
    return new KitModelTransformer(itemStateTransformerProvider.get());
  }
}
