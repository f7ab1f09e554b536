/*
 * Dagger factory that hands out the basic-info router shim taken from the module it holds.
 */
package app.di.factory;

import dagger.internal.Factory;

import java.util.Objects;

public final class BasicInfoRouterShimFactory implements Factory {
  private final PdpRouterShims module;

  public BasicInfoRouterShimFactory(PdpRouterShims module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The module is asked again on every call, and a null result throws NullPointerException with
    // this message.
    return Objects.requireNonNull(module.getBasicInfoRouterShim(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
