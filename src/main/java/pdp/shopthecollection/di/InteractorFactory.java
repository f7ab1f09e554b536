/*
 * Adapts a provider of InteractorImpl into a provider of the Interactor interface: get returns
 * whatever the wrapped provider yields, so scoping and null handling belong to that provider.
 */
package pdp.shopthecollection.di;

import javax.inject.Provider;

import app.ui.resources2.Section.Interactor;
import d.a.z.tb.ui.InteractorImpl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InteractorFactory implements Provider<Interactor> {
  private final ShopTheCollectionModuleStub module;

  private final Provider<InteractorImpl> interactorProvider;

  public InteractorFactory(ShopTheCollectionModuleStub module,
      Provider<InteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Interactor get() {
    return interactorProvider.get();
  }
}
