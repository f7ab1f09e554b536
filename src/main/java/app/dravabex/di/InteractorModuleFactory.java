/*
 * Exposes the DravaBexInteractor from the injected provider as the Interactor contract, adding
 * only null checks; the module contributes nothing to the result.
 */
package app.dravabex.di;

import app.dravabex.api.DravaBexContract;
import app.dravabex.impl.DravaBexInteractor;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Dagger Factory generated class for creating the interactor.
 */
public final class InteractorModuleFactory implements Provider<DravaBexContract.Interactor> {

    private final DravaBexModule module;
    private final Provider<DravaBexInteractor> interactorProvider;

    public InteractorModuleFactory(final DravaBexModule module, final Provider<DravaBexInteractor> interactorProvider) {

        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public DravaBexContract.Interactor get() {
        DravaBexModule module = this.module;
        // Fetched before the module check, so even with a null module the interactor provider runs
        // once before the NullPointerException.
        DravaBexInteractor interactor = interactorProvider.get();
        Objects.requireNonNull(module);
        // Throws if the provider yielded null; otherwise the same object is returned, only upcast.
        Intrinsics.checkNotNullParameter(interactor, "interactor");
        return interactor;
    }
}
