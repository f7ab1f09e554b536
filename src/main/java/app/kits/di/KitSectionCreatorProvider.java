package app.kits.di;

import d.a.z.kb.kit.delegates.KitSectionCreator;
import java.util.Objects;
import m.v.c.j;
import m2.a.a_2;

/**
 * Pass-through provider: get() yields implProvider's instance itself, so implProvider alone
 * decides whether callers share one.
 */
public final class KitSectionCreatorProvider implements a_2 {
  private final PDPKitsSectionModule module;

  private final a_2<KitSectionCreator> implProvider;

  public KitSectionCreatorProvider(PDPKitsSectionModule module,
      a_2<KitSectionCreator> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    KitSectionCreator impl = implProvider.get();
    // module 只做非空检查，直接返回传入的实现
    Objects.requireNonNull(module);
    j.e(impl, "impl");
    return impl;
  }
}
