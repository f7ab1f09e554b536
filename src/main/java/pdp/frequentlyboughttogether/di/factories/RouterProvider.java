/*
 * Builds a new FrequentlyBoughtTogetherNavigator on each get() call, passing it the SkuListener
 * that the stored provider returns at that moment.
 */
package pdp.frequentlyboughttogether.di.factories;

import pdp.frequentlyboughttogether.SkuListener;
import javax.inject.Provider;

/**
 * Create the {@link FrequentlyBoughtTogetherNavigator}
 */
public final class RouterProvider implements Provider<FrequentlyBoughtTogetherNavigator> {
    private final Provider<SkuListener> routerShimProvider;

    public RouterProvider(Provider<SkuListener> routerShimProvider) {
        this.routerShimProvider = routerShimProvider;
    }

    @Override
    public FrequentlyBoughtTogetherNavigator get() {
        return new FrequentlyBoughtTogetherNavigator(this.routerShimProvider.get());
    }
}
