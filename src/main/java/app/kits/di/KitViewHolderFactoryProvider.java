/*
 * Returns the KitViewHolderFactory that implProvider supplies, with null checks on the module and
 * the factory; this class neither builds nor caches anything.
 */
package app.kits.di;

import app.kit.section.delegate.KitViewHolderFactory;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class KitViewHolderFactoryProvider implements Provider {
  private final PDPKitsSectionModule module;

  private final Provider<KitViewHolderFactory> implProvider;

  public KitViewHolderFactoryProvider(PDPKitsSectionModule module, Provider<KitViewHolderFactory> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    // implProvider runs first, so its side effects happen even if the module check that follows
    // throws.
    KitViewHolderFactory impl = implProvider.get();
    // module 只做非空检查，直接返回传入的实现
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(impl, "impl");
    return impl;
  }
}
