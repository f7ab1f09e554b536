/*
 * Returns the TryTheseInsteadRouterImpl from routerProvider on each get(), matching RouterFactory;
 * the result is neither checked for null nor cached here, so each call costs one provider lookup.
 */
package app.di.providers3;

import app.di.helpers.TryTheseInsteadRouterImpl;

import javax.inject.Provider;

public final class RouterProviderFactory implements Provider {
  private final TryTheseInsteadEmptyModule module;

  private final Provider<TryTheseInsteadRouterImpl> routerProvider;

  public RouterProviderFactory(TryTheseInsteadEmptyModule module,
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
