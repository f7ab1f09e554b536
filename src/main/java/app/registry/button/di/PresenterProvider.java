/*
 * Adapts a PdpFenveRaPresenter supply for the locator's graph. Each get first pulls the presenter
 * from the inner provider, then null-checks the locator and the presenter in that order, so an
 * exception from the inner provider surfaces before either check.
 */
package app.registry.button.di;

import app.favorites.rx.PdpFenveRaPresenter;

import java.util.Objects;

/**
 * Passes on the PdpFenveRaPresenter from the supplied provider unchanged. The locator is
 * only required to be non-null.
 */
public final class PresenterProvider implements javax.inject.Provider {
    private final FenveRaComponentLocator module;
    private final javax.inject.Provider<PdpFenveRaPresenter> presenterProvider;

    public PresenterProvider(FenveRaComponentLocator fenveRaComponentLocator, javax.inject.Provider<PdpFenveRaPresenter> presenterProvider) {
        this.module = fenveRaComponentLocator;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        FenveRaComponentLocator fenveRaComponentLocator = this.module;
        PdpFenveRaPresenter pdpFenveRaPresenter = this.presenterProvider.get();
        Objects.requireNonNull(fenveRaComponentLocator);
        // A null presenter fails through Kotlin's checkNotNullParameter, whose message names the
        // parameter presenter.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pdpFenveRaPresenter, "presenter");
        return pdpFenveRaPresenter;
    }
}
