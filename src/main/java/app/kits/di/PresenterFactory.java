/*
 * Returns the KitsDelegate from the wrapped provider as is, once the module and the delegate have
 * both passed a non-null check.
 */
package app.kits.di;

import java.util.Objects;

import javax.inject.Provider;

import app.kit.section.KitsDelegate;

public final class PresenterFactory implements Provider {
  private final PDPKitsSectionModule module;

  private final Provider<KitsDelegate> presenterProvider;

  public PresenterFactory(PDPKitsSectionModule module,
      Provider<KitsDelegate> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    KitsDelegate presenter = presenterProvider.get();
    Objects.requireNonNull(module);
    // A null from the inner provider fails here with "presenter" named, before any caller receives
    // it.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "presenter");
    return presenter;
  }
}
