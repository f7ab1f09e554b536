/*
 * Forwards every get() to routerProvider and returns its TryTheseInsteadRouterImpl without
 * checking for null, so scoping and null handling are left to the provider passed to the
 * constructor.
 */
package app.di.providers3;

import app.di.helpers.TryTheseInsteadRouterImpl;

import javax.inject.Provider;

public final class RouterFactory implements Provider {
  private final TryTheseInsteadEmptyModule module;

  private final Provider<TryTheseInsteadRouterImpl> routerProvider;

  public RouterFactory(TryTheseInsteadEmptyModule module,
      Provider<TryTheseInsteadRouterImpl> routerProvider) {
    this.module = module;
    this.routerProvider = routerProvider;
  }

  @Override
  public Object get() {
    TryTheseInsteadRouterImpl result = routerProvider.get();
    return result;
  }
}
