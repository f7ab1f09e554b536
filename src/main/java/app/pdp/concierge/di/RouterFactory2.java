/*
 * Returns the PhoneDialer from the injected provider unchanged once the holder module and the
 * dialer are both confirmed non-null. It holds no state besides its two references, so any reuse
 * of one dialer depends on the provider passed in.
 */
package app.pdp.concierge.di;

import concierge.impl.PhoneDialer;

import java.util.Objects;

import javax.inject.Provider;

public final class RouterFactory2 implements Provider<PhoneDialer> {
    private final ConciergeModuleHolder module;
    private final Provider<PhoneDialer> routerProvider;

    public RouterFactory2(ConciergeModuleHolder conciergeModuleHolder, Provider<PhoneDialer> routerProvider) {
        this.module = conciergeModuleHolder;
        this.routerProvider = routerProvider;
    }

    @Override
    public PhoneDialer get() {
        ConciergeModuleHolder conciergeModuleHolder = this.module;
        PhoneDialer router = this.routerProvider.get();
        Objects.requireNonNull(conciergeModuleHolder);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(router, "router");
        return router;
    }
}
