/*
 * Returns the KitOwnerDelegateCreator supplied by the injected provider after null checks on the
 * module and on that creator, asking the provider again on every get().
 */
package app.kits.di;

import app.kit.section.delegate.KitOwnerDelegateCreator;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class KitOwnerDelegateCreatorProvider implements Provider {
  private final PDPKitsSectionModule module;

  private final Provider<KitOwnerDelegateCreator> creatorProvider;

  public KitOwnerDelegateCreatorProvider(PDPKitsSectionModule module,
      Provider<KitOwnerDelegateCreator> creatorProvider) {
    this.module = module;
    this.creatorProvider = creatorProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    KitOwnerDelegateCreator creator = creatorProvider.get();
    // module 只做非空检查，直接返回传入的 creator
    Objects.requireNonNull(module);
    // A null creator throws here, and the error names the parameter "creator".
    Intrinsics.checkNotNullParameter(creator, "creator");
    return creator;
  }
}
