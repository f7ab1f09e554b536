/*
 * Binds KitSectionViewCreator by returning the instance from its injected provider each time get()
 * runs, and throws if the module or the creator is null.
 */
package app.kits.di;

import app.kit.section.delegate.KitSectionViewCreator;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class KitSectionViewCreatorProvider implements Provider {
  private final PDPKitsSectionModule module;

  private final Provider<KitSectionViewCreator> creatorProvider;

  public KitSectionViewCreatorProvider(PDPKitsSectionModule module,
      Provider<KitSectionViewCreator> creatorProvider) {
    this.module = module;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    // No instance is kept between calls, so creatorProvider decides whether callers share one
    // creator.
    KitSectionViewCreator creator = creatorProvider.get();
    // module 只做非空检查，直接返回传入的 creator
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(creator, "creator");
    return creator;
  }
}
