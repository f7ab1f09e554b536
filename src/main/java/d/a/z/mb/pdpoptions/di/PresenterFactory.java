package d.a.z.mb.pdpoptions.di;

import app.main.pdp.options.section.OptionsSectionPresenter;

import java.util.Objects;

/**
 * Adapts a presenter provider. The module is only null-checked, and the presenter is returned
 * unchanged.
 */
public final class PresenterFactory implements javax.inject.Provider {
    private final FactoryModule module;
    private final javax.inject.Provider<OptionsSectionPresenter> presenterProvider;

    public PresenterFactory(FactoryModule factoryModule, javax.inject.Provider<OptionsSectionPresenter> presenterProvider) {
        this.module = factoryModule;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        FactoryModule factoryModule = this.module;
        // This get() runs before the module null check, so it executes even when the module is
        // null.
        OptionsSectionPresenter optionsPresenter = this.presenterProvider.get();
        Objects.requireNonNull(factoryModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsPresenter, "presenter");
        Object object = optionsPresenter;
        return object;
    }
}
