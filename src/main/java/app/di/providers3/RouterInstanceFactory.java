/*
 * Makes a fresh TryTheseInsteadRouterImpl via its no-argument constructor each time get() runs, so
 * routers are never shared across calls and never null.
 */
package app.di.providers3;

import app.di.helpers.TryTheseInsteadRouterImpl;

import javax.inject.Provider;

public final class RouterInstanceFactory implements Provider {
  private final TryTheseInsteadEmptyModule module;

  public RouterInstanceFactory(TryTheseInsteadEmptyModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    TryTheseInsteadRouterImpl result = new TryTheseInsteadRouterImpl();
    return result;
  }
}
