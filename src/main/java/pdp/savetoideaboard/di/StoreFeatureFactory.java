/*
 * Supplies the StoreConfig from provideExperimentConfig on the section module at each get(),
 * throwing NullPointerException with the @Provides message on a null return.
 */
package pdp.savetoideaboard.di;

import app.resources6.StoreConfig;
import java.util.Objects;
import javax.inject.Provider;

public final class StoreFeatureFactory implements Provider<StoreConfig> {

  private final PDPSaveToBrareFenSectionModule module;

  public StoreFeatureFactory(PDPSaveToBrareFenSectionModule module) {
    this.module = module;
  }

  @Override
  public StoreConfig get() {
    StoreConfig storeFeature = module.provideExperimentConfig();
    Objects.requireNonNull(storeFeature, "Cannot return null from a non-@Nullable @Provides method");
    return storeFeature;
  }
}
