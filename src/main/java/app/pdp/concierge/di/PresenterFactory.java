/*
 * Returns the ConciergePresenter obtained from the injected provider unchanged, after null checks
 * on the holder module and on the presenter. Scoping is left to whatever provider is passed in,
 * since get() calls it each time and keeps nothing.
 */
package app.pdp.concierge.di;

import concierge.impl.ConciergePresenter;

import java.util.Objects;

import javax.inject.Provider;

public final class PresenterFactory implements Provider<ConciergePresenter> {
    private final Provider<ConciergePresenter> presenterProvider;
    private final ConciergeModuleHolder module;

    public PresenterFactory(ConciergeModuleHolder conciergeModuleHolder, Provider<ConciergePresenter> presenterProvider) {
        this.module = conciergeModuleHolder;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ConciergePresenter get() {
        ConciergeModuleHolder conciergeModuleHolder = this.module;
        ConciergePresenter presenter = this.presenterProvider.get();
        Objects.requireNonNull(conciergeModuleHolder);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(presenter, "presenter");
        return presenter;
    }
}
