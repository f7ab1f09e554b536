/*
 * Supplies the presenter as the BasicInfoPresenter interface. It returns the
 * BasicInfoPresenterImpl from its provider as is, once the module and that presenter pass null
 * checks.
 */
package app.basicinfo.di;

import java.util.Objects;

import javax.inject.Provider;

import app.basicinfo.BasicInfoContract;
import app.basicinfo.impl.BasicInfoPresenterImpl;

public final class PresenterFactory implements Provider<BasicInfoContract.BasicInfoPresenter> {
    private final BasicInfoModule module;

    private final Provider<BasicInfoPresenterImpl> presenterProvider;

    public PresenterFactory(
        BasicInfoModule module,
        Provider<BasicInfoPresenterImpl> presenterProvider) {
        this.module = module;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public BasicInfoContract.BasicInfoPresenter get() {
        BasicInfoModule module = this.module;
        BasicInfoPresenterImpl presenter = presenterProvider.get();
        // The module binds the implementation unchanged.
        Objects.requireNonNull(module);
        // Throws, naming presenter, if the provider yields null; the module check above runs
        // first.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "presenter");
        return presenter;
    }
}
