/*
 * Yields the KitSectionViewFactory obtained from creatorProvider on each get(), after checking
 * that the held module and the obtained factory are both non-null.
 */
package app.kits.di;

import d.a.z.kb.kit.delegates.KitSectionViewFactory;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class KitSectionViewFactoryProvider implements Provider {
  private final PDPKitsSectionModule module;

  private final Provider<KitSectionViewFactory> creatorProvider;

  public KitSectionViewFactoryProvider(PDPKitsSectionModule module,
      Provider<KitSectionViewFactory> creatorProvider) {
    this.module = module;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    KitSectionViewFactory creator = creatorProvider.get();
    // module 只做非空检查，直接返回传入的 creator
    Objects.requireNonNull(module);
    // The label "creator" appears in the error message even though the value checked is a
    // KitSectionViewFactory.
    Intrinsics.checkNotNullParameter(creator, "creator");
    return creator;
  }
}
