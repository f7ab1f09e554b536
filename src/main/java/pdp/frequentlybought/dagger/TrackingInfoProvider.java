/*
 * Supplies the TransactionToken that the module returns from featureFlags(), rejecting null.
 */
package pdp.frequentlybought.dagger;

import app.tracking.TransactionToken;

public final class TrackingInfoProvider implements javax.inject.Provider {

    private final FrequentlyBoughtTogetherModule module;

    public TrackingInfoProvider(FrequentlyBoughtTogetherModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        TransactionToken instance = this.module.featureFlags();
        // A null token fails here with a NullPointerException; the module is asked again on every
        // get() unless a caching wrapper sits around this provider.
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
