package app.kits.di;

import d.a.z.kb.kit.delegates.KitSectionViewFactory;
import java.util.Objects;
import m.v.c.j;
import m2.a.a_2;

/**
 * Returns exactly what creatorProvider yields; whether each get() gives a new or shared factory
 * depends on creatorProvider.
 */
public final class KitSectionViewFactoryProvider implements a_2 {
  private final PDPKitsSectionModule module;

  private final a_2<KitSectionViewFactory> creatorProvider;

  public KitSectionViewFactoryProvider(PDPKitsSectionModule module,
      a_2<KitSectionViewFactory> creatorProvider) {
    this.module = module;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    KitSectionViewFactory creator = creatorProvider.get();
    // module 只做非空检查，直接返回传入的 creator
    Objects.requireNonNull(module);
    j.e(creator, "creator");
    return creator;
  }
}
