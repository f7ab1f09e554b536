/*
 * Provider that returns the LoginStateProvider from the module's loginStateProvider method. A
 * NullPointerException is thrown as soon as the module yields null, so null is never handed out.
 */
package pdp.productinfo.di;

import app.auth.LoginStateProvider;
import javax.inject.Provider;

public final class SpinnerFactory implements Provider {
    private final PdpProductInfoModule module;

    public SpinnerFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        LoginStateProvider instance = module.loginStateProvider();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
