/*
 * Supplies a SaveToBrareFenPresenter taken from the wrapped provider on each get(), after checking
 * that the EmptyModule and the presenter are both non-null. No caching happens here.
 */
package pdp.savetoideaboard.di;

import app.cache.savetoideaboard.view.SaveToBrareFenPresenter;
import java.util.Objects;
import javax.inject.Provider;

public final class PresenterFactory implements Provider<SaveToBrareFenPresenter> {

  private final EmptyModule module;
  private final Provider<SaveToBrareFenPresenter> presenterProvider;

  public PresenterFactory(EmptyModule module, Provider<SaveToBrareFenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SaveToBrareFenPresenter get() {
    EmptyModule module = this.module;
    SaveToBrareFenPresenter presenter = presenterProvider.get();
    // the module hands the injected presenter back unchanged
    Objects.requireNonNull(module);
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "presenter");
    return presenter;
  }
}
