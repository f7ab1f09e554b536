/*
 * Delegates to a provider of FrequentlyBoughtTogetherSectionView and returns its result as the
 * section view.
 */
package pdp.frequentlybought.dagger;

import pdp.frequentlyboughttogether.di.factories.FrequentlyBoughtTogetherSectionView;

public final class ViewModuleProvider implements javax.inject.Provider {

    private final ModuleHelper module;

    private final javax.inject.Provider<FrequentlyBoughtTogetherSectionView> viewProvider;

    public ViewModuleProvider(ModuleHelper module,
                              javax.inject.Provider<FrequentlyBoughtTogetherSectionView> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get() {
        // Every call reaches the delegate without caching or a null check, so whether one view
        // instance is shared depends on that provider's scope.
        return viewProvider.get();
    }
}
