package pdp.savetoideaboard.di;

import app.section.SectionContract;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Keeps no instance; every get() asks the module for a new getBundle result.
 */
public final class BundleProviderFactory implements Provider {
    private final PDPSaveToBrareFenSectionModule module;

    public BundleProviderFactory(PDPSaveToBrareFenSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        SectionContract.SectionItem provideBundle = this.module.getBundle();
        // A null bundle fails here with NullPointerException.
        Objects.requireNonNull(provideBundle, "Cannot return null from a non-@Nullable @Provides method");
        return provideBundle;
    }
}
