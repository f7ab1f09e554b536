/*
 * Delegates each get() to repositoryProvider and hands back its TryTheseInsteadRepositoryImpl
 * unchanged; nothing here checks for null or caches, so instance lifetime is whatever that
 * provider gives.
 */
package app.di.providers3;

import app.di.helpers.TryTheseInsteadRepositoryImpl;

import javax.inject.Provider;

public final class RepositoryFactory implements Provider {
  private final TryTheseInsteadEmptyModule module;

  private final Provider<TryTheseInsteadRepositoryImpl> repositoryProvider;

  public RepositoryFactory(TryTheseInsteadEmptyModule module,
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
