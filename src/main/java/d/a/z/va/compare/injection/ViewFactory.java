/*
 * Returns the PdpCompareSectionView supplied by the wrapped provider, after null checks on the
 * module and on the view.
 */
package d.a.z.va.compare.injection;

import d.a.z.va.compare.PdpCompareSectionView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class ViewFactory implements Provider {
  private final CompareSectionPlaceholder module;

  private final Provider<PdpCompareSectionView> viewProvider;

  public ViewFactory(CompareSectionPlaceholder module,
      Provider<PdpCompareSectionView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Object get() {
    CompareSectionPlaceholder module = this.module;
    // The view is built before the module check; a null view is rejected by the Kotlin check under
    // the name "view".
    PdpCompareSectionView view = viewProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(view, "view");
    return view;
  }
}
