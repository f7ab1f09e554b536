/*
 * Adapts an interactor implementation to the section-presenter interface. get pulls a
 * QuantityInteractorImpl from the injected provider, confirms that the module and the instance are
 * non-null, and returns that same object typed as QuantitySectionPresenter. Nothing new is built
 * here, so how long the interactor lives and whether it is shared depend entirely on the supplied
 * provider.
 */
package app.pdp.quantity.di;

import d.a.z.sb.b.quantity.QuantitySection.QuantitySectionPresenter;
import app.pdp.quantity.view.QuantityInteractorImpl;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class InteractorFactory implements Provider<QuantitySectionPresenter> {
  private final QuantitySectionUtils module;

  private final Provider<QuantityInteractorImpl> interactorProvider;

  public InteractorFactory(QuantitySectionUtils module,
      Provider<QuantityInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public QuantitySectionPresenter get() {
    QuantitySectionUtils module = this.module;
    QuantityInteractorImpl interactor = interactorProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(interactor, "interactor");
    return interactor;
  }
}
