/*
 * Hands out the CompareInteractor from the wrapped provider unchanged, after confirming that both
 * the module and the interactor are non-null.
 */
package d.a.z.va.compare.injection;

import d.a.z.va.compare.CompareInteractor;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class InteractorFactory implements Provider {
  private final CompareSectionPlaceholder module;

  private final Provider<CompareInteractor> interactorProvider;

  public InteractorFactory(CompareSectionPlaceholder module,
      Provider<CompareInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Object get() {
    CompareSectionPlaceholder module = this.module;
    // The interactor is fetched before the module check, so a null module fails only after the
    // delegate has built its instance.
    CompareInteractor interactor = interactorProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    return interactor;
  }
}
