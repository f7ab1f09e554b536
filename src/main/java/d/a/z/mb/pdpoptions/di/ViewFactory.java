package d.a.z.mb.pdpoptions.di;

import app.main.pdp.options.section.OptionsSectionView;

import java.util.Objects;

/**
 * Adapts a view provider. The module is only null-checked, and the view is returned unchanged.
 */
public final class ViewFactory implements javax.inject.Provider {
    private final FactoryModule module;
    private final javax.inject.Provider<OptionsSectionView> viewProvider;

    public ViewFactory(FactoryModule factoryModule, javax.inject.Provider<OptionsSectionView> viewProvider) {
        this.module = factoryModule;
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get() {
        FactoryModule factoryModule = this.module;
        // This get() runs before the module null check, even when the module is null.
        OptionsSectionView optionsView = this.viewProvider.get();
        Objects.requireNonNull(factoryModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(optionsView, "view");
        Object object = optionsView;
        return object;
    }
}
