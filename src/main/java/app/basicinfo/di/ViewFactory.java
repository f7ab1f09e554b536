package app.basicinfo.di;

import java.util.Objects;

import javax.inject.Provider;

import app.basicinfo.BasicInfoContract;
import app.basicinfo.impl.BasicInfoViewImpl;

/**
 * Exposes BasicInfoViewImpl as the view interface. The module is only null-checked and never
 * called.
 */
public final class ViewFactory implements Provider<BasicInfoContract.BasicInfoView> {
    private final FactoryModule module;

    private final Provider<BasicInfoViewImpl> viewProvider;

    public ViewFactory(FactoryModule module, Provider<BasicInfoViewImpl> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public BasicInfoContract.BasicInfoView get() {
        FactoryModule module = this.module;
        // The view is fetched before the module check, so a null module fails after one get.
        BasicInfoViewImpl view = viewProvider.get();
        // The module binds the implementation unchanged.
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        return view;
    }
}
