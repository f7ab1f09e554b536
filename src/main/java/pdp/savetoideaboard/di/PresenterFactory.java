package pdp.savetoideaboard.di;

import app.cache.savetoideaboard.view.SaveToBrareFenPresenter;
import java.util.Objects;
import m2.a.a_2;

/**
 * Hands back presenterProvider's result untouched. The module is only checked for null, and only
 * after the presenter has already been fetched.
 */
public final class PresenterFactory implements a_2<SaveToBrareFenPresenter> {

  private final EmptyModule module;
  private final a_2<SaveToBrareFenPresenter> presenterProvider;

  public PresenterFactory(EmptyModule module, a_2<SaveToBrareFenPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SaveToBrareFenPresenter get() {
    EmptyModule module = this.module;
    SaveToBrareFenPresenter presenter = presenterProvider.get();
    // the module hands the injected presenter back unchanged
    Objects.requireNonNull(module);
    m.v.c.j.e(presenter, "presenter");
    return presenter;
  }
}
