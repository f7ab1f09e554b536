package d.a.z.mb.pdpoptions.di;

import app.main.pdp.options.section.OptionsSectionInteractor;

import java.util.Objects;

/**
 * Adapts an interactor provider. The module is only null-checked and never otherwise used.
 */
public final class InteractorFactory implements m2.a.a_2 {
    private final m2.a.a_2<OptionsSectionInteractor> interactorProvider;
    private final FactoryModule module;

    public InteractorFactory(FactoryModule factoryModule, m2.a.a_2<OptionsSectionInteractor> interactorProvider) {
        this.module = factoryModule;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        FactoryModule factoryModule = this.module;
        // This get() runs before the module null check, so it still executes when the module is
        // null.
        OptionsSectionInteractor optionsInteractor = this.interactorProvider.get();
        Objects.requireNonNull(factoryModule);
        m.v.c.j.e(optionsInteractor, "interactor");
        Object object = optionsInteractor;
        return object;
    }
}
