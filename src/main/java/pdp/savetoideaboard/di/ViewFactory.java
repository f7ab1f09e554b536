/*
 * Supplies a SaveToBrareFenSectionView from the wrapped provider on each get(), after checking
 * that the EmptyModule and the view are non-null. No caching happens in this class.
 */
package pdp.savetoideaboard.di;

import app.cache.savetoideaboard.view.SaveToBrareFenSectionView;
import java.util.Objects;
import javax.inject.Provider;

public final class ViewFactory implements Provider<SaveToBrareFenSectionView> {

  private final EmptyModule module;
  private final Provider<SaveToBrareFenSectionView> viewProvider;

  public ViewFactory(EmptyModule module, Provider<SaveToBrareFenSectionView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public SaveToBrareFenSectionView get() {
    EmptyModule module = this.module;
    SaveToBrareFenSectionView view = viewProvider.get();
    // the module hands the injected view back unchanged
    Objects.requireNonNull(module);
    // A null view from the inner provider throws here instead of reaching the caller.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    return view;
  }
}
