package d.a.z.mb.pdpoptions.di;

import app.main.pdp.options.section.OptionsSectionInteractor;

import java.util.Objects;

/**
 * Adapts an interactor provider. The module is only null-checked and never otherwise used.
 */
public final class InteractorFactory implements javax.inject.Provider {
    private final javax.inject.Provider<OptionsSectionInteractor> interactorProvider;
    private final FactoryModule module;

    public InteractorFactory(FactoryModule factoryModule, javax.inject.Provider<OptionsSectionInteractor> interactorProvider) {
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsInteractor, "interactor");
        Object object = optionsInteractor;
        return object;
    }
}
