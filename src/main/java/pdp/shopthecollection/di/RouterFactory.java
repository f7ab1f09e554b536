/*
 * Adapts a provider of CollectionTypeRouter into a provider of the Router interface; get returns
 * the wrapped provider's result unchanged, so that provider decides caching and nulls.
 */
package pdp.shopthecollection.di;

import javax.inject.Provider;

import app.ui.resources2.Section.Router;
import d.a.z.tb.ui.CollectionTypeRouter;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RouterFactory implements Provider<Router> {
  private final ShopTheCollectionModuleStub module;

  private final Provider<CollectionTypeRouter> routerProvider;

  public RouterFactory(ShopTheCollectionModuleStub module,
      Provider<CollectionTypeRouter> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public Router get() {
    return routerProvider.get();
  }
}
