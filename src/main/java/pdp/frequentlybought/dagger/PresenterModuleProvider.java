/*
 * Delegates to a provider of PresenterImpl and returns its result as the presenter.
 */
package pdp.frequentlybought.dagger;

import pdp.frequentlyboughttogether.di.factories.PresenterImpl;

public final class PresenterModuleProvider implements javax.inject.Provider {

    private final ModuleHelper module;

    private final javax.inject.Provider<PresenterImpl> presenterProvider;

    public PresenterModuleProvider(ModuleHelper module,
                                   javax.inject.Provider<PresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        // get() uses only the delegate and adds no caching or null check, so the presenter's
        // lifetime follows that provider's scope.
        return presenterProvider.get();
    }
}
