/*
 * Supplies the router as the BasicInfoRouter interface. It returns the BasicInfoRouterImpl from
 * its provider unchanged, after checking that the module and the router are non-null.
 */
package app.basicinfo.di;

import java.util.Objects;

import javax.inject.Provider;

import app.basicinfo.BasicInfoContract;
import app.basicinfo.impl.BasicInfoRouterImpl;

public final class RouterFactory implements Provider<BasicInfoContract.BasicInfoRouter> {
    private final BasicInfoModule module;

    private final Provider<BasicInfoRouterImpl> routerProvider;

    public RouterFactory(
        BasicInfoModule module,
        Provider<BasicInfoRouterImpl> routerProvider) {
        this.module = module;
        this.routerProvider = routerProvider;
    }

    @Override
    public BasicInfoContract.BasicInfoRouter get() {
        BasicInfoModule module = this.module;
        // Obtained before the module check, so the router provider is invoked even if the module
        // is null.
        BasicInfoRouterImpl router = routerProvider.get();
        // The module binds the implementation unchanged.
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
        return router;
    }
}
