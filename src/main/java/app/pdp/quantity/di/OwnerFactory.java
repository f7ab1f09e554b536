/*
 * Resolves the section owner from the section item. get fetches the item from the bundle provider,
 * requires both the module and the item to be non-null, then returns item.getOwner() and throws a
 * NullPointerException if that owner is null. Because the owner is read from the item, the bundle
 * provider must succeed first.
 */
package app.pdp.quantity.di;

import app.section.SectionContract.SectionItem;
import app.section.SectionContract.SectionOwner;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerFactory implements Provider<SectionOwner<?, ?, ?, ?, ?>> {
  private final QuantitySectionModule module;

  private final Provider<SectionItem> bundleProvider;

  public OwnerFactory(QuantitySectionModule module, Provider<SectionItem> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public SectionOwner<?, ?, ?, ?, ?> get() {
    QuantitySectionModule module = this.module;
    SectionItem bundle = bundleProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(bundle, "bundle");
    SectionOwner<?, ?, ?, ?, ?> owner = bundle.getOwner();
    Objects.requireNonNull(owner, "Cannot return null from a non-@Nullable @Provides method");
    return owner;
  }
}
