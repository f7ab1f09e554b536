package app.kits.di;

import app.kit.section.delegate.KitViewHolderFactory;
import java.util.Objects;
import m.v.c.j;
import m2.a.a_2;

public final class KitViewHolderFactoryProvider implements a_2 {
  private final PDPKitsSectionModule module;

  private final a_2<KitViewHolderFactory> implProvider;

  public KitViewHolderFactoryProvider(PDPKitsSectionModule module, a_2<KitViewHolderFactory> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    // implProvider is asked first, so its get() runs even when module is null and the check below
    // then throws.
    KitViewHolderFactory impl = implProvider.get();
    // module 只做非空检查，直接返回传入的实现
    Objects.requireNonNull(module);
    j.e(impl, "impl");
    return impl;
  }
}
