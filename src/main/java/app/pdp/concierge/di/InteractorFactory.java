/*
 * Passes through a ConciergeInteractor from the injected provider unchanged, after checking that
 * the holder module and the interactor are both non-null. The holder supplies nothing; it is only
 * null-checked, and the inner provider is called before that check.
 */
package app.pdp.concierge.di;

import concierge.impl.ConciergeInteractor;

import java.util.Objects;

import javax.inject.Provider;

public final class InteractorFactory implements Provider<ConciergeInteractor> {
    private final Provider<ConciergeInteractor> interactorProvider;
    private final ConciergeModuleHolder module;

    public InteractorFactory(ConciergeModuleHolder conciergeModuleHolder, Provider<ConciergeInteractor> interactorProvider) {
        this.module = conciergeModuleHolder;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ConciergeInteractor get() {
        ConciergeModuleHolder conciergeModuleHolder = this.module;
        ConciergeInteractor interactor = this.interactorProvider.get();
        Objects.requireNonNull(conciergeModuleHolder);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(interactor, "interactor");
        return interactor;
    }
}
