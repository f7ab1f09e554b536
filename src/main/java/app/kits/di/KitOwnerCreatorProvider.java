/*
 * Passes on the KitOwnerCreator produced by its injected provider, checking both the module
 * reference and the creator for null on every get().
 */
package app.kits.di;

import d.a.z.kb.kit.delegates.KitOwnerCreator;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class KitOwnerCreatorProvider implements Provider {
  private final PDPKitsSectionModule module;

  private final Provider<KitOwnerCreator> creatorProvider;

  public KitOwnerCreatorProvider(PDPKitsSectionModule module,
      Provider<KitOwnerCreator> creatorProvider) {
    this.module = module;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    // Nothing is stored here, so whether repeated get() calls share one creator depends entirely
    // on creatorProvider.
    KitOwnerCreator creator = creatorProvider.get();
    // module 只做非空检查，直接返回传入的 creator
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(creator, "creator");
    return creator;
  }
}
