/*
 * Wraps the injected shim component in a new KitSectionCreator on each get call, calling the shim
 * provider once per call.
 */
package d.a.z.kb.kit.delegates;

import app.ui.layout.ShimComponent;

public final class ShimProviderFactory implements javax.inject.Provider {
  private final javax.inject.Provider<ShimComponent> shimProvider;

  public ShimProviderFactory(javax.inject.Provider<ShimComponent> shimProvider) {
    this.shimProvider = shimProvider;
  }

  @Override
  public Object get() {
    return new KitSectionCreator(shimProvider.get());
  }
}
