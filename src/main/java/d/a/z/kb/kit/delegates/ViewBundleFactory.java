/*
 * Builds a new KitOwnerCreator on each get call from four injected providers for the kits
 * section's view, interactor, presenter and router. One value is fetched from each provider per
 * call.
 */
package d.a.z.kb.kit.delegates;

import app.kits.PDPKitsSection;

public final class ViewBundleFactory implements javax.inject.Provider {
  private final javax.inject.Provider<PDPKitsSection.Presenter> presenterProvider;
  private final javax.inject.Provider<PDPKitsSection.Interactor> interactorProvider;
  private final javax.inject.Provider<PDPKitsSection.View> viewProvider;
  private final javax.inject.Provider<PDPKitsSection.Router> routerProvider;

  /**
   * Parameters arrive view first, while the fields are assigned presenter first; only the names
   * link the two lists, so reordering either one needs care.
   */
  public ViewBundleFactory(
      javax.inject.Provider<PDPKitsSection.View> viewProvider,
      javax.inject.Provider<PDPKitsSection.Interactor> interactorProvider,
      javax.inject.Provider<PDPKitsSection.Presenter> presenterProvider,
      javax.inject.Provider<PDPKitsSection.Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public Object get() {
    // Values are passed on as view, interactor, presenter, router, the same order as this
    // factory's constructor parameters.
    return new KitOwnerCreator(
        viewProvider.get(),
        interactorProvider.get(),
        presenterProvider.get(),
        routerProvider.get());
  }
}
