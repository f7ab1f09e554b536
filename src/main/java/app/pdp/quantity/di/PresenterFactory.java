/*
 * Exposes a QuantityPresenterImpl under the QuantitySectionCallbacks interface. get takes the
 * instance from the injected provider, verifies that the module and the instance are non-null, and
 * returns that same object unchanged. It creates nothing itself, so whether callers share one
 * presenter depends on the provider passed in.
 */
package app.pdp.quantity.di;

import d.a.z.sb.b.quantity.QuantitySection.QuantitySectionCallbacks;
import app.pdp.quantity.view.QuantityPresenterImpl;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterFactory implements Provider<QuantitySectionCallbacks> {
  private final QuantitySectionUtils module;

  private final Provider<QuantityPresenterImpl> presenterProvider;

  public PresenterFactory(QuantitySectionUtils module,
      Provider<QuantityPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public QuantitySectionCallbacks get() {
    QuantitySectionUtils module = this.module;
    QuantityPresenterImpl presenter = presenterProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(presenter, "presenter");
    return presenter;
  }
}
