/*
 * Supplies the FeatureTogglesHelper returned by module.userManager(), calling the module again on
 * every get() rather than keeping a copy; the raw Provider returns it as Object for the caller to
 * cast.
 */
package app.di.providers3;

import app.featuretoggles.FeatureTogglesHelper;
import javax.inject.Provider;

public final class SettingsFactory implements Provider {
  private final TryTheseInsteadModule module;

  public SettingsFactory(TryTheseInsteadModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The FeatureTogglesHelper comes from module.userManager(). A null result throws
    // NullPointerException.
    FeatureTogglesHelper result = module.userManager();
    if (result == null) throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    return result;
  }
}
