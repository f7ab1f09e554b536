/*
 * Supplies the ArFeatureChecker returned by the module's provideDeviceInfo, asking the module
 * again on every get().
 */
package pdp.savetoideaboard.di;

import app.ar.ArFeatureChecker;

import java.util.Objects;

import javax.inject.Provider;

public final class ObnerenPreferencesFactory implements Provider {
    private final PDPSaveToBrareFenSectionModule module;

    public ObnerenPreferencesFactory(PDPSaveToBrareFenSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ArFeatureChecker provideDeviceInfo = this.module.provideDeviceInfo();
        // A null from the module throws NullPointerException with the provider message, so
        // injectors never see null.
        Objects.requireNonNull(provideDeviceInfo, "Cannot return null from a non-@Nullable @Provides method");
        return provideDeviceInfo;
    }
}
