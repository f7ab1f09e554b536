package pdp.savetoideaboard.di;

import app.cache.savetoideaboard.view.SaveToBrareFenInteractor;
import java.util.Objects;
import m2.a.a_2;

/**
 * Passes through the interactor from interactorProvider. That get() runs before the module check,
 * so it is invoked even when the module is null.
 */
public final class InteractorFactory implements a_2<SaveToBrareFenInteractor> {

  private final EmptyModule module;
  private final a_2<SaveToBrareFenInteractor> interactorProvider;

  public InteractorFactory(EmptyModule module, a_2<SaveToBrareFenInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SaveToBrareFenInteractor get() {
    EmptyModule module = this.module;
    SaveToBrareFenInteractor interactor = interactorProvider.get();
    // the module hands the injected interactor back unchanged
    Objects.requireNonNull(module);
    m.v.c.j.e(interactor, "interactor");
    return interactor;
  }
}
