/*
 * Forwards the KitSectionCreator supplied by implProvider, so this binding exposes whatever
 * implementation that provider yields; the module only has to be non-null.
 */
package app.kits.di;

import d.a.z.kb.kit.delegates.KitSectionCreator;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class KitSectionCreatorProvider implements Provider {
  private final PDPKitsSectionModule module;

  private final Provider<KitSectionCreator> implProvider;

  public KitSectionCreatorProvider(PDPKitsSectionModule module,
      Provider<KitSectionCreator> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    // This is fetched before the module check runs, so implProvider is called even when module is
    // null.
    KitSectionCreator impl = implProvider.get();
    // module 只做非空检查，直接返回传入的实现
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(impl, "impl");
    return impl;
  }
}
