/*
 * Returns the KitsActionsDelegate from the wrapped provider without change, after the module and
 * the delegate pass non-null checks.
 */
package app.kits.di;

import java.util.Objects;

import javax.inject.Provider;

import app.kit.section.KitsActionsDelegate;

public final class RouterFactory implements Provider {
  private final PDPKitsSectionModule module;

  private final Provider<KitsActionsDelegate> routerProvider;

  public RouterFactory(PDPKitsSectionModule module,
      Provider<KitsActionsDelegate> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    // The delegate is fetched before the module is checked, so a null module still triggers that
    // provider's work first.
    KitsActionsDelegate router = routerProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
    return router;
  }
}
