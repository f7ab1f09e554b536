package app.kits.di;

import app.kit.section.delegate.KitSectionViewCreator;
import java.util.Objects;
import m.v.c.j;
import m2.a.a_2;

public final class KitSectionViewCreatorProvider implements a_2 {
  private final PDPKitsSectionModule module;

  private final a_2<KitSectionViewCreator> creatorProvider;

  public KitSectionViewCreatorProvider(PDPKitsSectionModule module,
      a_2<KitSectionViewCreator> creatorProvider) {
    this.module = module;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    // creatorProvider.get() is called first, so a null module throws only after that call has
    // already run.
    KitSectionViewCreator creator = creatorProvider.get();
    // module 只做非空检查，直接返回传入的 creator
    Objects.requireNonNull(module);
    j.e(creator, "creator");
    return creator;
  }
}
