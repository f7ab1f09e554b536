package d.a.z.kb.kit.delegates;

import app.kits.PDPKitsSection;

public final class ViewBundleFactory implements m2.a.a_2 {
  private final m2.a.a_2<PDPKitsSection.Presenter> presenterProvider;
  private final m2.a.a_2<PDPKitsSection.Interactor> interactorProvider;
  private final m2.a.a_2<PDPKitsSection.View2> viewProvider;
  private final m2.a.a_2<PDPKitsSection.Router> routerProvider;

  /**
   * Parameters run view, interactor, presenter, router, unlike the field order; get() passes them
   * to KitOwnerCreator in this parameter order.
   */
  public ViewBundleFactory(
      m2.a.a_2<PDPKitsSection.View2> viewProvider,
      m2.a.a_2<PDPKitsSection.Interactor> interactorProvider,
      m2.a.a_2<PDPKitsSection.Presenter> presenterProvider,
      m2.a.a_2<PDPKitsSection.Router> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.interactorProvider = interactorProvider;
    this.viewProvider = viewProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public Object get() {
    // All four providers are queried on every call; nothing is cached here.
    return new KitOwnerCreator(
        viewProvider.get(),
        interactorProvider.get(),
        presenterProvider.get(),
        routerProvider.get());
  }
}
