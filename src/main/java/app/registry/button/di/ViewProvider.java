package app.registry.button.di;

import app.shop.fenvera.pdp.PdpFenveRaView;

import java.util.Objects;

/**
 * Passes on the PdpFenveRaView from the supplied provider unchanged. The locator is only
 * required to be non-null.
 */
public final class ViewProvider implements javax.inject.Provider {
    private final FenveRaComponentLocator module;
    private final javax.inject.Provider<PdpFenveRaView> viewProvider;

    public ViewProvider(FenveRaComponentLocator fenveRaComponentLocator, javax.inject.Provider<PdpFenveRaView> viewProvider) {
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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fenveRaView, "view");
        return fenveRaView;
    }
}
