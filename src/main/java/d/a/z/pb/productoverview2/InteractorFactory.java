package d.a.z.pb.productoverview2;

import app.core.pdp.productsection.productoverview.DefaultProductOverviewInteractor;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Passes the DefaultProductOverviewInteractor from its provider through unchanged, typed as
 * Object. The module is only null-checked.
 */
public final class InteractorFactory implements Provider {
  private final FactoryModule module;

  private final Provider<DefaultProductOverviewInteractor> interactorProvider;

  public InteractorFactory(FactoryModule module,
      Provider<DefaultProductOverviewInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Object get() {
    DefaultProductOverviewInteractor interactor = interactorProvider.get();
    // A null module makes every get throw NullPointerException here, never the constructor.
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "interactor");
    return interactor;
  }
}
