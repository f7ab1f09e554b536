/*
 * Wraps the injected kits section presenter in a new QuantityOwnerCreator on each get call. The
 * presenter provider is asked once per call, and nothing is cached.
 */
package d.a.z.kb.kit.quantity;

import app.kits.PDPKitsSection;

public final class PresenterHolderFactory implements javax.inject.Provider {
  private final javax.inject.Provider<PDPKitsSection.Presenter> presenterProvider;

  public PresenterHolderFactory(javax.inject.Provider<PDPKitsSection.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    return new QuantityOwnerCreator(presenterProvider.get());
  }
}
