package pdp.frequentlybought.dagger;

import pdp.frequentlyboughttogether.di.factories.InteractorImpl;

public final class InteractorModuleProvider implements m2.a.a_2 {

    private final ModuleHelper module;

    private final m2.a.a_2<InteractorImpl> interactorProvider;

    public InteractorModuleProvider(ModuleHelper module, m2.a.a_2<InteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        // Hands back whatever interactorProvider yields, so reuse of the InteractorImpl is decided
        // by that provider.
        return interactorProvider.get();
    }
}
