package app.kits.di;

import app.kit.section.delegate.KitOwnerDelegateCreator;
import java.util.Objects;
import m.v.c.j;
import m2.a.a_2;

/**
 * Returns creatorProvider's result unchanged; the module adds no value, yet a null module still
 * makes get() throw.
 */
public final class KitOwnerDelegateCreatorProvider implements a_2 {
  private final PDPKitsSectionModule module;

  private final a_2<KitOwnerDelegateCreator> creatorProvider;

  public KitOwnerDelegateCreatorProvider(PDPKitsSectionModule module,
      a_2<KitOwnerDelegateCreator> creatorProvider) {
    this.module = module;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    KitOwnerDelegateCreator creator = creatorProvider.get();
    // module 只做非空检查，直接返回传入的 creator
    Objects.requireNonNull(module);
    j.e(creator, "creator");
    return creator;
  }
}
