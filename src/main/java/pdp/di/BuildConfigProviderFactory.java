/*
 * Provides the BuildConfigProvider that the facade returns from getBuildInfoProvider(). Nothing is
 * stored here, so injection gets whatever the facade returns at call time, and a null throws.
 */
package pdp.di;

import d.a.buildinfo.BuildConfigProvider;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BuildConfigProviderFactory implements javax.inject.Provider {
  private final PdpDataModelFacade module;

  public BuildConfigProviderFactory(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    BuildConfigProvider buildConfigProvider = module.getBuildInfoProvider();
    Objects.requireNonNull(buildConfigProvider, "Cannot return null from a non-@Nullable @Provides method");
    return buildConfigProvider;
  }
}
