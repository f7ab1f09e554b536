package d.a.z.pb.productoverview2;

import app.core.pdp.productsection.productoverview.DefaultProductOverviewPresenter;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Passes the DefaultProductOverviewPresenter from its provider through unchanged, typed as Object.
 * The module is only null-checked.
 */
public final class PresenterFactory implements Provider {
  private final FactoryModule module;

  private final Provider<DefaultProductOverviewPresenter> presenterProvider;

  public PresenterFactory(FactoryModule module,
      Provider<DefaultProductOverviewPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    DefaultProductOverviewPresenter presenter = presenterProvider.get();
    // A null module makes every get throw NullPointerException here, never the constructor.
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "presenter");
    return presenter;
  }
}
