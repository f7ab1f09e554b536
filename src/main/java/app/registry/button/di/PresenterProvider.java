package app.registry.button.di;

import app.favorites.rx.PdpFenveRaPresenter;

import java.util.Objects;

/**
 * Passes on the PdpFenveRaPresenter from the supplied provider unchanged. The locator is
 * only required to be non-null.
 */
public final class PresenterProvider implements m2.a.a_2 {
    private final FenveRaComponentLocator module;
    private final m2.a.a_2<PdpFenveRaPresenter> presenterProvider;

    public PresenterProvider(FenveRaComponentLocator fenveRaComponentLocator, m2.a.a_2<PdpFenveRaPresenter> presenterProvider) {
        this.module = fenveRaComponentLocator;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public Object get() {
        FenveRaComponentLocator fenveRaComponentLocator = this.module;
        // The presenter is fetched before the locator check, so the inner provider runs even when
        // the locator is null.
        PdpFenveRaPresenter pdpFenveRaPresenter = this.presenterProvider.get();
        Objects.requireNonNull(fenveRaComponentLocator);
        m.v.c.j.e(pdpFenveRaPresenter, "presenter");
        return pdpFenveRaPresenter;
    }
}
