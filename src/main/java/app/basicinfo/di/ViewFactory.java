package app.basicinfo.di;

import java.util.Objects;

import javax.inject.Provider;

import app.basicinfo.BasicInfoContract;
import app.basicinfo.impl.BasicInfoSection2;

/**
 * Exposes BasicInfoSection2 (the section's view) as the view interface. The module is only null-checked and never
 * called.
 */
public final class ViewFactory implements Provider<BasicInfoContract.BasicInfoView> {
    private final BasicInfoModule module;

    private final Provider<BasicInfoSection2> viewProvider;

    public ViewFactory(BasicInfoModule module, Provider<BasicInfoSection2> viewProvider) {
        this.module = module;
        this.viewProvider = viewProvider;
    }

    @Override
    public BasicInfoContract.BasicInfoView get() {
        BasicInfoModule module = this.module;
        // The view is fetched before the module check, so a null module fails after one get.
        BasicInfoSection2 view = viewProvider.get();
        // The module binds the implementation unchanged.
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        return view;
    }
}
