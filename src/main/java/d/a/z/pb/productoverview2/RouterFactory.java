/*
 * Supplies the ProductOverviewNavigationDelegate from its provider unchanged as the router. The
 * provider is called first, then the module and the fetched delegate are each null-checked, so a
 * null from either fails before anything is returned.
 */
package d.a.z.pb.productoverview2;

import app.pdp.productoverview.ProductOverviewNavigationDelegate;

import java.util.Objects;

import javax.inject.Provider;

public final class RouterFactory implements Provider {
  private final ProductOverviewModule module;

  private final Provider<ProductOverviewNavigationDelegate> routerProvider;

  public RouterFactory(ProductOverviewModule module,
      Provider<ProductOverviewNavigationDelegate> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public Object get() {
    ProductOverviewNavigationDelegate router = routerProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
    return router;
  }
}
