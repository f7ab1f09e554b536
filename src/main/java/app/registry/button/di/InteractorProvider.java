/*
 * Bridges a FenveRaActions supply into the locator's graph. Each get fetches from the inner
 * provider first and only then checks the locator and the fetched value, throwing
 * NullPointerException if either is null.
 */
package app.registry.button.di;

import app.favorites.rx.FenveRaActions;

import java.util.Objects;

/**
 * Passes on the FenveRaActions from the supplied provider unchanged. The locator is only
 * required to be non-null.
 */
public final class InteractorProvider implements javax.inject.Provider {
    private final FenveRaComponentLocator module;
    private final javax.inject.Provider<FenveRaActions> interactorProvider;

    public InteractorProvider(FenveRaComponentLocator fenveRaComponentLocator, javax.inject.Provider<FenveRaActions> interactorProvider) {
        this.module = fenveRaComponentLocator;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        FenveRaComponentLocator fenveRaComponentLocator = this.module;
        FenveRaActions fenveRaActions = this.interactorProvider.get();
        Objects.requireNonNull(fenveRaComponentLocator);
        // A null interactor is rejected here with interactor named in the message, so callers
        // never receive null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fenveRaActions, "interactor");
        return fenveRaActions;
    }
}
