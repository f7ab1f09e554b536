/*
 * Supplies a SaveToBrareFenInteractor by taking one from the wrapped provider on every get() and
 * returning it as is. Nothing is cached here, so repeated calls give whatever the inner provider
 * gives.
 */
package pdp.savetoideaboard.di;

import app.cache.savetoideaboard.view.SaveToBrareFenInteractor;
import java.util.Objects;
import javax.inject.Provider;

public final class InteractorFactory implements Provider<SaveToBrareFenInteractor> {

  private final EmptyModule module;
  private final Provider<SaveToBrareFenInteractor> interactorProvider;

  public InteractorFactory(EmptyModule module, Provider<SaveToBrareFenInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SaveToBrareFenInteractor get() {
    EmptyModule module = this.module;
    SaveToBrareFenInteractor interactor = interactorProvider.get();
    // the module hands the injected interactor back unchanged
    Objects.requireNonNull(module);
    // A null from the inner provider throws here instead of being handed to the caller.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "interactor");
    return interactor;
  }
}
