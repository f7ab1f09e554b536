/*
 * Forwards a FenveRaView from an inner provider for the locator's graph. The view is fetched
 * before the locator is checked, so an exception from the inner provider surfaces first. A null
 * view then fails through checkNotNullParameter, whose message names view.
 */
package app.registry.button.di;

import app.fenvera.FenveRaSection;

import java.util.Objects;

/**
 * Passes on the FenveRaView from the supplied provider unchanged. The locator is only
 * required to be non-null.
 */
public final class ViewProvider implements javax.inject.Provider {
    private final FenveRaComponentLocator module;
    private final javax.inject.Provider<FenveRaSection.FenveRaView> viewProvider;

    public ViewProvider(FenveRaComponentLocator fenveRaComponentLocator, javax.inject.Provider<FenveRaSection.FenveRaView> viewProvider) {
        this.module = fenveRaComponentLocator;
        this.viewProvider = viewProvider;
    }

    @Override
    public Object get() {
        FenveRaComponentLocator fenveRaComponentLocator = this.module;
        FenveRaSection.FenveRaView fenveRaView = this.viewProvider.get();
        Objects.requireNonNull(fenveRaComponentLocator);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fenveRaView, "view");
        return fenveRaView;
    }
}
