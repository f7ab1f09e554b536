/*
 * Returns repositoryProvider's TryTheseInsteadRepositoryImpl for each get(), behaving the same as
 * RepositoryFactory; no null check applies, and because the raw Provider returns Object, callers
 * must cast the result back.
 */
package app.di.providers3;

import app.di.helpers.TryTheseInsteadRepositoryImpl;

import javax.inject.Provider;

public final class RepositoryProviderFactory implements Provider {
  private final TryTheseInsteadEmptyModule module;

  private final Provider<TryTheseInsteadRepositoryImpl> repositoryProvider;

  public RepositoryProviderFactory(TryTheseInsteadEmptyModule module,
      Provider<TryTheseInsteadRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Object get() {
    TryTheseInsteadRepositoryImpl result = repositoryProvider.get();
    return result;
  }
}
