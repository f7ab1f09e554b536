/*
 * Adapts a QuantitySectionViewImpl to the QuantitySectionView interface. get fetches the
 * implementation from the injected provider, fails fast if the module or the view is null, and
 * returns the same instance. It constructs nothing, so the view's lifetime is decided by the
 * provider it is given.
 */
package app.pdp.quantity.di;

import d.a.z.sb.b.quantity.QuantitySection.QuantitySectionView;
import app.pdp.quantity.view.QuantitySectionViewImpl;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ViewFactory implements Provider<QuantitySectionView> {
  private final QuantitySectionUtils module;

  private final Provider<QuantitySectionViewImpl> viewProvider;

  public ViewFactory(QuantitySectionUtils module, Provider<QuantitySectionViewImpl> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public QuantitySectionView get() {
    QuantitySectionUtils module = this.module;
    QuantitySectionViewImpl view = viewProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(view, "view");
    return view;
  }
}
