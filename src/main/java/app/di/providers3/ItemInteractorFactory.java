/*
 * Forwards each get() to interactorProvider and returns its TryTheseInsteadInteractorImpl
 * unchanged; no null check runs here, so a null from that provider reaches the caller, and whether
 * instances are shared is decided by that provider.
 */
package app.di.providers3;

import app.di.helpers.TryTheseInsteadInteractorImpl;

import javax.inject.Provider;

public final class ItemInteractorFactory implements Provider {
  private final TryTheseInsteadEmptyModule module;

  private final Provider<TryTheseInsteadInteractorImpl> interactorProvider;

  public ItemInteractorFactory(TryTheseInsteadEmptyModule module,
      Provider<TryTheseInsteadInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public Object get() {
    TryTheseInsteadInteractorImpl result = interactorProvider.get();
    return result;
  }
}
