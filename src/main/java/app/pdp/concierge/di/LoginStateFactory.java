/*
 * Adapts the module's LoginStateProvider method to a Provider. The component wraps it in
 * DoubleCheck and returns the cached instance from getAppSettings, so the module method is not
 * called again once it has returned a non-null value.
 */
package app.pdp.concierge.di;

import app.auth.LoginStateProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class LoginStateFactory implements Provider<LoginStateProvider> {
    private final PDPConciergeSectionModule module;

    public LoginStateFactory(PDPConciergeSectionModule pDPConciergeSectionModule) {
        this.module = pDPConciergeSectionModule;
    }

    @Override
    public LoginStateProvider get() {
        // The LoginStateProvider comes from module.provideAppSettings(). A null result throws
        // NullPointerException here.
        LoginStateProvider appSettings = this.module.provideAppSettings();
        Objects.requireNonNull(appSettings, "Cannot return null from a non-@Nullable @Provides method");
        return appSettings;
    }
}
