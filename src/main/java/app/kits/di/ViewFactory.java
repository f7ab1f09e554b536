/*
 * Passes the KitsSectionView from the inner provider straight through, rejecting a null module or
 * a null view.
 */
package app.kits.di;

import java.util.Objects;

import javax.inject.Provider;

import app.kit.section.KitsSectionView;

public final class ViewFactory implements Provider {
  private final PDPKitsSectionModule module;

  private final Provider<KitsSectionView> viewProvider;

  public ViewFactory(PDPKitsSectionModule module,
      Provider<KitsSectionView> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public Object get() {
    PDPKitsSectionModule module = this.module;
    KitsSectionView view = viewProvider.get();
    Objects.requireNonNull(module);
    // A null view fails here with "view" in the error message, rather than reaching the caller.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
    return view;
  }
}
