package pdp.frequentlybought.dagger;

import pdp.frequentlyboughttogether.di.factories.FrequentlyBoughtTogetherNavigator;

public final class RouterModuleProvider implements m2.a.a_2 {

    private final ModuleHelper module;

    private final m2.a.a_2<FrequentlyBoughtTogetherNavigator> routerProvider;

    public RouterModuleProvider(ModuleHelper module,
                                m2.a.a_2<FrequentlyBoughtTogetherNavigator> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        // Passes the FrequentlyBoughtTogetherNavigator from routerProvider straight through. Reuse
        // across calls depends on routerProvider alone.
        return routerProvider.get();
    }
}
