/*
 * Returns the QuantityOwnerCreator from the inner provider as is, once the module and the creator
 * pass null checks. The component feeds it a provider built from the shared presenter.
 */
package app.kits.di;

import java.util.Objects;

import javax.inject.Provider;

import d.a.z.kb.kit.quantity.QuantityOwnerCreator;

public final class QuantitySectionOwnerCreatorFactory implements Provider {
  private final PDPKitsSectionModule module;

  private final Provider<QuantityOwnerCreator> creatorProvider;

  public QuantitySectionOwnerCreatorFactory(PDPKitsSectionModule module,
      Provider<QuantityOwnerCreator> creatorProvider) {
    this.module = module;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    QuantityOwnerCreator creator = creatorProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creator, "creator");
    return creator;
  }
}
