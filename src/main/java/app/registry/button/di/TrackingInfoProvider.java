/*
 * Reads getNavigator() from the module on each get call and returns it as the TransactionToken. A
 * null result throws NullPointerException with the given message, and the component shares the
 * value with the tracking bundle.
 */
package app.registry.button.di;

import app.tracking.TransactionToken;

import java.util.Objects;

public final class TrackingInfoProvider implements javax.inject.Provider {
    private final FenveRaModule module;

    public TrackingInfoProvider(FenveRaModule fenveRaModule) {
        this.module = fenveRaModule;
    }

    @Override
    public Object get() {
        TransactionToken navigator = this.module.getNavigator();
        Objects.requireNonNull(navigator, "Cannot return null from a non-@Nullable @Provides method");
        return navigator;
    }
}
