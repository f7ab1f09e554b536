/*
 * Supplies the KitsInteractor from the wrapped provider unchanged, under the raw Provider type,
 * once the module and the interactor have both passed null checks.
 */
package app.kits.di;

import java.util.Objects;

import javax.inject.Provider;

import app.kit.section.KitsInteractor;

public final class InteractorFactory implements Provider {
  private final PDPKitsSectionModule module;

  private final Provider<KitsInteractor> interactorProvider;

  public InteractorFactory(PDPKitsSectionModule module,
      Provider<KitsInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    // The inner provider runs before the module is checked, so a null module fails only after the
    // interactor has been built.
    KitsInteractor interactor = interactorProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "interactor");
    return interactor;
  }
}
