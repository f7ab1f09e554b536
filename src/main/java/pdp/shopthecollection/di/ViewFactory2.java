/*
 * Adapts a provider of ShopTheCollectionSection into a provider of the View interface; get returns
 * the wrapped provider's result unchanged, so caching and null handling rest with that provider.
 */
package pdp.shopthecollection.di;

import javax.inject.Provider;

import app.ui.resources2.Section.View;
import d.a.z.tb.ui.ShopTheCollectionSection;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ViewFactory2 implements Provider<View> {
  private final ShopTheCollectionModuleStub module;

  private final Provider<ShopTheCollectionSection> viewProvider;

  public ViewFactory2(ShopTheCollectionModuleStub module,
      Provider<ShopTheCollectionSection> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public View get() {
    return viewProvider.get();
  }
}
