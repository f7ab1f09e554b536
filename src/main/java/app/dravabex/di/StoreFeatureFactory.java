/*
 * Supplies the StoreConfig from DravaBexModule.config(), failing with NullPointerException when
 * the module returns null; the module is asked on every get.
 */
package app.dravabex.di;

import app.resources6.StoreConfig;
import javax.inject.Provider;

import java.util.Objects;

/**
 * Dagger Factory generated class for creating the store feature.
 */
public final class StoreFeatureFactory implements Provider<StoreConfig> {

    private final DravaBexModule module;


    public StoreFeatureFactory(final DravaBexModule module) {
        this.module = module;
    }

    @Override
    public StoreConfig get() {
        StoreConfig config = module.config();
        Objects.requireNonNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
