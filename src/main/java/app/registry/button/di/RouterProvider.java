/*
 * Returns the RegistryActionDelegate from an inner provider as the router, after null-checking the
 * locator and the delegate. The delegate is fetched before the checks run, so a failure inside the
 * inner provider surfaces before a null locator is detected.
 */
package app.registry.button.di;

import app.favorites.rx.RegistryActionDelegate;

import java.util.Objects;

public final class RouterProvider implements javax.inject.Provider {
    private final FenveRaComponentLocator module;
    private final javax.inject.Provider<RegistryActionDelegate> routerProvider;

    public RouterProvider(FenveRaComponentLocator fenveRaComponentLocator, javax.inject.Provider<RegistryActionDelegate> routerProvider) {
        this.module = fenveRaComponentLocator;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        FenveRaComponentLocator fenveRaComponentLocator = this.module;
        RegistryActionDelegate registryActionDelegate = this.routerProvider.get();
        Objects.requireNonNull(fenveRaComponentLocator);
        // checkNotNullParameter names router in its error when the delegate is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registryActionDelegate, "router");
        return registryActionDelegate;
    }
}
