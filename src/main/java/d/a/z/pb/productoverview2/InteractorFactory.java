/*
 * Supplies the interactor on request by fetching it from the injected provider, then rejecting a
 * null module or a null fetched value before returning it.
 */
package d.a.z.pb.productoverview2;

import app.pdp.productoverview.ProductOverviewInteractorImpl;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Passes the ProductOverviewInteractorImpl from its provider through unchanged, typed as
 * Object. The module is only null-checked.
 */
public final class InteractorFactory implements Provider {
  private final ProductOverviewModule module;

  private final Provider<ProductOverviewInteractorImpl> interactorProvider;

  public InteractorFactory(ProductOverviewModule module,
      Provider<ProductOverviewInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Object get() {
    // The provider is called before the module check, so an exception thrown inside it surfaces
    // first; a null result is then rejected by checkNotNullParameter.
    ProductOverviewInteractorImpl interactor = interactorProvider.get();
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "interactor");
    return interactor;
  }
}
