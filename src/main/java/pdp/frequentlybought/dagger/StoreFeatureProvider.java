/*
 * Supplies the StoreConfig that the module returns from deviceInfo(), rejecting null.
 */
package pdp.frequentlybought.dagger;

import app.resources6.StoreConfig;

public final class StoreFeatureProvider implements javax.inject.Provider {
    private final FrequentlyBoughtTogetherModule module;

    public StoreFeatureProvider(FrequentlyBoughtTogetherModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        StoreConfig instance = this.module.deviceInfo();
        // A null config fails here with a NullPointerException; the module is asked again on every
        // get() unless a caching wrapper sits around this provider.
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
