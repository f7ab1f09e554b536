/*
 * Supplies the StoreConfig by calling the module's getBundleProvider and rejecting a null result
 * with a NullPointerException.
 */
package app.basicinfo.di;

import java.util.Objects;

import javax.inject.Provider;

import app.resources6.StoreConfig;

public final class StoreFeatureFactory implements Provider<StoreConfig> {
    private final BasicInfoModule module;

    public StoreFeatureFactory(BasicInfoModule module) {
        this.module = module;
    }

    @Override
    public StoreConfig get() {
        // This returns the store configuration; the section bundle comes from module.getBundle
        // instead.
        StoreConfig storeConfig = module.getBundleProvider();
        Objects.requireNonNull(storeConfig, "Cannot return null from a non-@Nullable @Provides method");
        return storeConfig;
    }
}
