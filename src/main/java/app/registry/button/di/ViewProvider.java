package app.registry.button.di;

import app.shop.fenvera.pdp.PdpFenveRaView;

import java.util.Objects;

/**
 * Passes on the PdpFenveRaView from the supplied provider unchanged. The locator is only
 * required to be non-null.
 */
public final class ViewProvider implements m2.a.a_2 {
    private final FenveRaComponentLocator module;
    private final m2.a.a_2<PdpFenveRaView> viewProvider;

    public ViewProvider(FenveRaComponentLocator fenveRaComponentLocator, m2.a.a_2<PdpFenveRaView> viewProvider) {
        this.module = fenveRaComponentLocator;
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get() {
        FenveRaComponentLocator fenveRaComponentLocator = this.module;
        // The view is fetched before the locator check, so the inner provider runs even if the
        // locator is null.
        PdpFenveRaView fenveRaView = this.viewProvider.get();
        Objects.requireNonNull(fenveRaComponentLocator);
        m.v.c.j.e(fenveRaView, "view");
        return fenveRaView;
    }
}
