/*
 * Constructs a separate TryTheseInsteadRepositoryImpl with its no-argument constructor for every
 * get() call, so two calls never return the same repository.
 */
package app.di.providers3;

import app.di.helpers.TryTheseInsteadRepositoryImpl;

import javax.inject.Provider;

public final class RepositoryInstanceFactory implements Provider {
  private final TryTheseInsteadEmptyModule module;

  public RepositoryInstanceFactory(TryTheseInsteadEmptyModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    TryTheseInsteadRepositoryImpl result = new TryTheseInsteadRepositoryImpl();
    return result;
  }
}
