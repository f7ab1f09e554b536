/*
 * Supplies the section interactor as the BasicInfoInteractor interface. It returns the
 * BasicInfoInteractorImpl its provider yields, once the module and that instance pass null checks.
 * The module takes no part in building the interactor.
 */
package app.basicinfo.di;

import java.util.Objects;

import javax.inject.Provider;

import app.basicinfo.BasicInfoContract;
import app.basicinfo.impl.BasicInfoInteractorImpl;

public final class InteractorFactory implements Provider<BasicInfoContract.BasicInfoInteractor> {
    private final BasicInfoModule module;

    private final Provider<BasicInfoInteractorImpl> interactorProvider;

    public InteractorFactory(
        BasicInfoModule module,
        Provider<BasicInfoInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public BasicInfoContract.BasicInfoInteractor get() {
        BasicInfoModule module = this.module;
        // Fetched before the module check, so a null module is reported only after the interactor
        // has been built.
        BasicInfoInteractorImpl interactor = interactorProvider.get();
        // The module binds the implementation unchanged.
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "interactor");
        return interactor;
    }
}
