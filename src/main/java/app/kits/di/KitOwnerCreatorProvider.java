package app.kits.di;

import d.a.z.kb.kit.delegates.KitOwnerCreator;
import java.util.Objects;
import m.v.c.j;
import m2.a.a_2;

public final class KitOwnerCreatorProvider implements a_2 {
  private final PDPKitsSectionModule module;

  private final a_2<KitOwnerCreator> creatorProvider;

  public KitOwnerCreatorProvider(PDPKitsSectionModule module,
      a_2<KitOwnerCreator> creatorProvider) {
    this.module = module;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    // A null module throws NullPointerException here, but only after creatorProvider.get() has
    // already been called.
    KitOwnerCreator creator = creatorProvider.get();
    // module 只做非空检查，直接返回传入的 creator
    Objects.requireNonNull(module);
    j.e(creator, "creator");
    return creator;
  }
}
