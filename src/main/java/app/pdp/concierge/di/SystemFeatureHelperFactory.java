/*
 * Adapts the module's TelephonyChecker method to a Provider. The component wraps it in DoubleCheck
 * and returns it from getConfigManager, so the component calls the module only until it gets a
 * non-null result.
 */
package app.pdp.concierge.di;

import app.locale.TelephonyChecker;

import java.util.Objects;

import javax.inject.Provider;

public final class SystemFeatureHelperFactory implements Provider<TelephonyChecker> {
    private final PDPConciergeSectionModule module;

    public SystemFeatureHelperFactory(PDPConciergeSectionModule pDPConciergeSectionModule) {
        this.module = pDPConciergeSectionModule;
    }

    @Override
    public TelephonyChecker get() {
        // Reads module.provideConfigManager() on every call. A null TelephonyChecker throws
        // NullPointerException instead of being returned.
        TelephonyChecker telephonyChecker = this.module.provideConfigManager();
        Objects.requireNonNull(telephonyChecker, "Cannot return null from a non-@Nullable @Provides method");
        return telephonyChecker;
    }
}
