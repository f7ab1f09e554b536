package pdp.savetoideaboard.di;

import app.cache.savetoideaboard.view.SaveToBrareFenSectionView;
import java.util.Objects;
import m2.a.a_2;

/**
 * Returns viewProvider's view as is. The module plays no part beyond the null check, which runs
 * after the view is fetched.
 */
public final class ViewFactory implements a_2<SaveToBrareFenSectionView> {

  private final EmptyModule module;
  private final a_2<SaveToBrareFenSectionView> viewProvider;

  public ViewFactory(EmptyModule module, a_2<SaveToBrareFenSectionView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SaveToBrareFenSectionView get() {
    EmptyModule module = this.module;
    SaveToBrareFenSectionView view = viewProvider.get();
    // the module hands the injected view back unchanged
    Objects.requireNonNull(module);
    m.v.c.j.e(view, "view");
    return view;
  }
}
