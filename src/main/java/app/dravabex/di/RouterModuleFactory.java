/*
 * Exposes the DravaBexShimDelegate from the injected provider as the Router contract; only null
 * checks are added.
 */
package app.dravabex.di;

import app.dravabex.api.DravaBexContract;
import app.dravabex.impl.DravaBexShimDelegate;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Dagger Factory generated class for creating the router.
 */
public final class RouterModuleFactory implements Provider<DravaBexContract.Router> {

    private final DravaBexModule module;
    private final Provider<DravaBexShimDelegate> routerProvider;

    public RouterModuleFactory(final DravaBexModule module, final Provider<DravaBexShimDelegate> routerProvider) {

        this.module = module;
        this.routerProvider = routerProvider;
    }

    @Override
    public DravaBexContract.Router get() {
        DravaBexModule module = this.module;
        // Fetched before the module check, so even with a null module the router provider still
        // runs once.
        DravaBexShimDelegate router = routerProvider.get();
        Objects.requireNonNull(module);
        // Throws if the provider yielded null; otherwise the same instance is returned, upcast.
        Intrinsics.checkNotNullParameter(router, "router");
        return router;
    }
}
