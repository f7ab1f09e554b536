/*
 * Creates a new UgcAvailabilityChecker on each get() call and passes it the BrandCapabilities that
 * the injected provider returns at that moment. The class keeps only that provider and caches no
 * result.
 */
package app.pdp.productoverview;

import app.resources2.BrandCapabilities;

import javax.inject.Provider;

public final class UgcHandlerProvider implements Provider<UgcAvailabilityChecker> {
    private final Provider<BrandCapabilities> ugcStoreHelperProvider;

    public UgcHandlerProvider(
            Provider<BrandCapabilities> ugcStoreHelperProvider
    ) {

        this.ugcStoreHelperProvider = ugcStoreHelperProvider;
    }

    @Override
    public UgcAvailabilityChecker get() {
        return new UgcAvailabilityChecker(
                ugcStoreHelperProvider.get()
        );
    }
}
