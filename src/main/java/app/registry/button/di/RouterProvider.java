package app.registry.button.di;

import app.favorites.rx.RegistryActionDelegate;

import java.util.Objects;

/**
 * Passes on the RegistryActionDelegate from the supplied provider unchanged. The locator is only
 * required to be non-null.
 */
public final class RouterProvider implements m2.a.a_2 {
    private final FenveRaComponentLocator module;
    private final m2.a.a_2<RegistryActionDelegate> routerProvider;

    public RouterProvider(FenveRaComponentLocator fenveRaComponentLocator, m2.a.a_2<RegistryActionDelegate> routerProvider) {
        this.module = fenveRaComponentLocator;
        this.routerProvider = routerProvider;
    }

    @Override
    public Object get() {
        FenveRaComponentLocator fenveRaComponentLocator = this.module;
        // The delegate is fetched before the locator check, so the inner provider runs even if the
        // locator is null.
        RegistryActionDelegate registryActionDelegate = this.routerProvider.get();
        Objects.requireNonNull(fenveRaComponentLocator);
        m.v.c.j.e(registryActionDelegate, "router");
        return registryActionDelegate;
    }
}
