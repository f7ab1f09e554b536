/*
 * Supplies the SkuListener that the module returns from skuClickListener(), rejecting null.
 */
package pdp.frequentlybought.dagger;

import pdp.frequentlyboughttogether.SkuListener;

public final class RouterShimProvider implements javax.inject.Provider {

    private final FrequentlyBoughtTogetherModule module;

    public RouterShimProvider(FrequentlyBoughtTogetherModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        SkuListener instance = this.module.skuClickListener();
        // A null listener fails immediately with a NullPointerException, so consumers never get an
        // absent SKU listener from this provider.
        if (instance != null) {
            return instance;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
