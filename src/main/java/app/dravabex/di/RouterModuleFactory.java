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

    private final DravaBexBindingModule module;
    private final Provider<DravaBexShimDelegate> routerProvider;

    public RouterModuleFactory(final DravaBexBindingModule module, final Provider<DravaBexShimDelegate> routerProvider) {

        this.module = module;
        this.routerProvider = routerProvider;
    }

    /**
     * The shim delegate is fetched before the module is null-checked, and it is returned unchanged
     * as the Router contract. A null module fails only after the delegate exists.
     */
    @Override
    public DravaBexContract.Router get() {
        DravaBexBindingModule module = this.module;
        DravaBexShimDelegate router = routerProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.e(router, "router");
        return router;
    }
}
