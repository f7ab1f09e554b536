package pdp.frequentlyboughttogether.di.factories;

import pdp.frequentlyboughttogether.SkuListener;
import m2.a.a_2;

/**
 * Create the {@link FrequentlyBoughtTogetherNavigator}
 */
public final class RouterProvider implements a_2<FrequentlyBoughtTogetherNavigator> {
    private final a_2<SkuListener> routerShimProvider;

    public RouterProvider(a_2<SkuListener> routerShimProvider) {
        this.routerShimProvider = routerShimProvider;
    }

    @Override
    public FrequentlyBoughtTogetherNavigator get() {
        // Each call resolves a SkuListener and wraps it in a new
        // FrequentlyBoughtTogetherNavigator. No instance is reused here.
        return new FrequentlyBoughtTogetherNavigator(this.routerShimProvider.get());
    }
}
