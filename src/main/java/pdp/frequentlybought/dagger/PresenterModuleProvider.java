package pdp.frequentlybought.dagger;

import pdp.frequentlyboughttogether.di.factories.PresenterImpl;

public final class PresenterModuleProvider implements m2.a.a_2 {

    private final ModuleHelper module;

    private final m2.a.a_2<PresenterImpl> presenterProvider;

    public PresenterModuleProvider(ModuleHelper module,
                                   m2.a.a_2<PresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        // Returns presenterProvider's PresenterImpl as is. Whether calls share one presenter
        // depends entirely on that provider.
        return presenterProvider.get();
    }
}
