/*
 * Supplies the ArFeatureChecker produced by module.deepLinkRouter(), queried fresh on every get()
 * and not stored; the raw Provider type returns it as Object, so consumers cast it back to
 * ArFeatureChecker.
 */
package app.di.providers3;

import app.ar.ArFeatureChecker;
import javax.inject.Provider;

public final class XrHelperFactory implements Provider {
  private final TryTheseInsteadModule module;

  public XrHelperFactory(TryTheseInsteadModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The ArFeatureChecker comes from module.deepLinkRouter(). A null return throws
    // NullPointerException here.
    ArFeatureChecker result = module.deepLinkRouter();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
