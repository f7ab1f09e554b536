/*
 * Delegates to interactorProvider for a TryTheseInsteadInteractorImpl on every get(); unlike the
 * module-backed factories there is no null check, so whatever that provider yields, null included,
 * is returned as is.
 */
package app.di.providers3;

import app.di.helpers.TryTheseInsteadInteractorImpl;

import javax.inject.Provider;

public final class InteractorFactory implements Provider {
  private final TryTheseInsteadEmptyModule module;

  private final Provider<TryTheseInsteadInteractorImpl> interactorProvider;

  public InteractorFactory(TryTheseInsteadEmptyModule module,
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
