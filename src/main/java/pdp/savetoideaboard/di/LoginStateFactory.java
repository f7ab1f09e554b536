/*
 * Supplies the LoginStateProvider returned by the module's provideSessionManager, asking the
 * module again on every get().
 */
package pdp.savetoideaboard.di;

import app.auth.LoginStateProvider;

import java.util.Objects;

import javax.inject.Provider;

public final class LoginStateFactory implements Provider {
    private final PDPSaveToBrareFenSectionModule module;

    public LoginStateFactory(PDPSaveToBrareFenSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        LoginStateProvider provideSessionManager = this.module.provideSessionManager();
        // A null from the module throws NullPointerException with the provider message, so
        // injectors never see null.
        Objects.requireNonNull(provideSessionManager, "Cannot return null from a non-@Nullable @Provides method");
        return provideSessionManager;
    }
}
