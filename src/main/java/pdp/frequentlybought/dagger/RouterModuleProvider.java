/*
 * Delegates to a provider of FrequentlyBoughtTogetherNavigator and returns its result as the
 * section router.
 */
package pdp.frequentlybought.dagger;

import pdp.frequentlyboughttogether.di.factories.FrequentlyBoughtTogetherNavigator;

public final class RouterModuleProvider implements javax.inject.Provider {

    private final ModuleHelper module;

    private final javax.inject.Provider<FrequentlyBoughtTogetherNavigator> routerProvider;

    public RouterModuleProvider(ModuleHelper module,
                                javax.inject.Provider<FrequentlyBoughtTogetherNavigator> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        // Each call reaches the delegate without caching or a null check, so whether one navigator
        // is shared depends on that provider's scope.
        return routerProvider.get();
    }
}
