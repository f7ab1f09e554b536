/*
 * Adapts a provider of PresenterImpl into a provider of the Presenter interface; get hands back
 * whatever the wrapped provider returns, leaving caching and null handling to that provider.
 */
package pdp.shopthecollection.di;

import javax.inject.Provider;

import app.ui.resources2.Section.Presenter;
import d.a.z.tb.ui.PresenterImpl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PresenterFactory implements Provider<Presenter> {
  private final ShopTheCollectionModuleStub module;

  private final Provider<PresenterImpl> presenterProvider;

  public PresenterFactory(ShopTheCollectionModuleStub module,
      Provider<PresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Presenter get() {
    return presenterProvider.get();
  }
}
