/*
 * Forwards each get() to presenterProvider and returns its TryTheseInsteadPresenterImpl as is, so
 * a null from that provider is passed on; unlike PresenterNewFactory it never constructs a
 * presenter itself.
 */
package app.di.providers3;

import app.di.helpers.TryTheseInsteadPresenterImpl;

import javax.inject.Provider;

public final class PresenterInstanceFactory implements Provider {
  private final TryTheseInsteadEmptyModule module;

  private final Provider<TryTheseInsteadPresenterImpl> presenterProvider;

  public PresenterInstanceFactory(TryTheseInsteadEmptyModule module,
      Provider<TryTheseInsteadPresenterImpl> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public Object get() {
    TryTheseInsteadPresenterImpl result = presenterProvider.get();
    return result;
  }
}
