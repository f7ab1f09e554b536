/*
 * Injection binding that hands out the module's TelephonyChecker.
 */
package pdp.di;

import app.locale.TelephonyChecker;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Returns the TelephonyChecker from the module's getSystemFeatureHelper() on each call.
 */
public final class EventBusProvider implements Provider {
    private final PdpDataModelFacade module;

    public EventBusProvider(PdpDataModelFacade pdpDataModelFacade) {
        this.module = pdpDataModelFacade;
    }

    @Override
    public Object get() {
        TelephonyChecker telephonyChecker = this.module.getSystemFeatureHelper();
        // A null result throws NullPointerException here, so a missing TelephonyChecker fails
        // while the graph is resolved, not when the checker is first used.
        Objects.requireNonNull(telephonyChecker, "Cannot return null from a non-@Nullable @Provides method");
        return telephonyChecker;
    }
}
