/*
 * Derives the section owner from the section item: it pulls the item from the injected provider,
 * null-checks the module and the item, then returns item.getOwner(). It fails with a fixed message
 * if that owner is null, so no consumer sees a null owner.
 */
package d.a.z.pb.productoverview2;

import app.section.SectionContract;

import java.util.Objects;

import javax.inject.Provider;

public final class OwnerFactory implements Provider {
  private final ProductOverviewSectionModule module;

  private final Provider<SectionContract.SectionItem> bundleProvider;

  public OwnerFactory(ProductOverviewSectionModule module, Provider<SectionContract.SectionItem> bundleProvider) {
    this.module = module;
    this.bundleProvider = bundleProvider;
  }

  @Override
  public Object get() {
    SectionContract.SectionItem bundle = bundleProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle, "bundle");
    SectionContract.SectionOwner<?, ?, ?, ?, ?> owner = bundle.getOwner();
    return Objects.requireNonNull(owner, "Cannot return null from a non-@Nullable @Provides method");
  }
}
