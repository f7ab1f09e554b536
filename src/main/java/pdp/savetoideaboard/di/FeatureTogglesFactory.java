/*
 * Supplies the FeatureTogglesHelper returned by the module's provideProductRepository, asking the
 * module again on every get().
 */
package pdp.savetoideaboard.di;

import app.featuretoggles.FeatureTogglesHelper;

import java.util.Objects;

import javax.inject.Provider;

public final class FeatureTogglesFactory implements Provider {
    private final PDPSaveToBrareFenSectionModule module;

    public FeatureTogglesFactory(PDPSaveToBrareFenSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        FeatureTogglesHelper provideProductRepository = this.module.provideProductRepository();
        // A null from the module throws NullPointerException with the provider message, so
        // injectors never see null.
        Objects.requireNonNull(provideProductRepository, "Cannot return null from a non-@Nullable @Provides method");
        return provideProductRepository;
    }
}
