/*
 * Supplies the presenter on request by fetching it from the injected provider, then rejecting a
 * null module or a null fetched value before returning it.
 */
package d.a.z.pb.productoverview2;

import app.pdp.productoverview.ProductOverviewPresenterImpl;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Passes the ProductOverviewPresenterImpl from its provider through unchanged, typed as Object.
 * The module is only null-checked.
 */
public final class PresenterFactory implements Provider {
  private final ProductOverviewModule module;

  private final Provider<ProductOverviewPresenterImpl> presenterProvider;

  public PresenterFactory(ProductOverviewModule module,
      Provider<ProductOverviewPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    // Fetching comes first, so an exception inside the provider surfaces before the module check;
    // a null presenter is rejected by checkNotNullParameter.
    ProductOverviewPresenterImpl presenter = presenterProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "presenter");
    return presenter;
  }
}
