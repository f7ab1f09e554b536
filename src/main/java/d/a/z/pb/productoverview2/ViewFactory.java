/*
 * Supplies the ProductOverviewScreen from its provider unchanged as the view. The provider is
 * called first, then the module and the fetched screen are each null-checked, so a null from
 * either fails before anything is returned.
 */
package d.a.z.pb.productoverview2;

import app.pdp.productoverview.ProductOverviewScreen;

import java.util.Objects;

import javax.inject.Provider;

public final class ViewFactory implements Provider {
  private final ProductOverviewModule module;

  private final Provider<ProductOverviewScreen> viewProvider;

  public ViewFactory(ProductOverviewModule module, Provider<ProductOverviewScreen> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Object get() {
    ProductOverviewScreen view = viewProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    return view;
  }
}
