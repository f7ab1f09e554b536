/*
 * Returns the ComparePresenter from the supplied provider as is, once the module and the presenter
 * have both passed null checks.
 */
package d.a.z.va.compare.injection;

import d.a.z.va.compare.ComparePresenter;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class PresenterFactory2 implements Provider {
  private final CompareSectionPlaceholder module;

  private final Provider<ComparePresenter> presenterProvider;

  public PresenterFactory2(CompareSectionPlaceholder module,
      Provider<ComparePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    CompareSectionPlaceholder module = this.module;
    // Fetching happens first, so the delegate's work is done even when the module check that
    // follows throws NullPointerException.
    ComparePresenter presenter = presenterProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(presenter, "presenter");
    return presenter;
  }
}
