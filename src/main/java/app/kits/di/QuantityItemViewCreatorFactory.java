/*
 * Hands back the QuantityViewFactory from the inner provider unchanged, so the component can store
 * it as its quantity view creator. Both the module and the creator must be non-null.
 */
package app.kits.di;

import java.util.Objects;

import javax.inject.Provider;

import d.a.z.kb.kit.quantity.QuantityViewFactory;

public final class QuantityItemViewCreatorFactory implements Provider {
  private final PDPKitsSectionModule module;

  private final Provider<QuantityViewFactory> creatorProvider;

  public QuantityItemViewCreatorFactory(PDPKitsSectionModule module,
      Provider<QuantityViewFactory> creatorProvider) {
    this.module = module;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    // Each get asks the inner provider again; any reuse comes from the component's DoubleCheck
    // wrapper.
    QuantityViewFactory creator = creatorProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(creator, "creator");
    return creator;
  }
}
