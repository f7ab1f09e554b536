/*
 * Delegates to a provider of InteractorImpl and returns its result as the interactor.
 */
package pdp.frequentlybought.dagger;

import pdp.frequentlyboughttogether.di.factories.InteractorImpl;

public final class InteractorModuleProvider implements javax.inject.Provider {

    private final ModuleHelper module;

    private final javax.inject.Provider<InteractorImpl> interactorProvider;

    public InteractorModuleProvider(ModuleHelper module, javax.inject.Provider<InteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        // get() uses only the delegate, so whether a new InteractorImpl is made on each call
        // depends on how that provider is scoped.
        return interactorProvider.get();
    }
}
