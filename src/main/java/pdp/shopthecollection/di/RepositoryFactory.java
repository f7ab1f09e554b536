/*
 * Adapts a provider of RepositoryImpl into a provider of the Repository interface; each get passes
 * straight through to the wrapped provider, which decides caching and null handling.
 */
package pdp.shopthecollection.di;

import javax.inject.Provider;

import app.ui.resources2.Section.Repository;
import d.a.z.tb.ui.RepositoryImpl;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryFactory implements Provider<Repository> {
  private final ShopTheCollectionModuleStub module;

  private final Provider<RepositoryImpl> repositoryProvider;

  public RepositoryFactory(ShopTheCollectionModuleStub module,
      Provider<RepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Repository get() {
    return repositoryProvider.get();
  }
}
