/*
 * Returns the module's user session as a CustomerStore on each get call. A null session fails fast
 * with NullPointerException, and the component serves the value from getSession().
 */
package app.registry.button.di;

import app.auth.CustomerStore;

import java.util.Objects;

public final class CustomerProvider implements javax.inject.Provider {
    private final FenveRaModule module;

    public CustomerProvider(FenveRaModule fenveRaModule) {
        this.module = fenveRaModule;
    }

    @Override
    public Object get() {
        CustomerStore userSession = this.module.getUserSession();
        Objects.requireNonNull(userSession, "Cannot return null from a non-@Nullable @Provides method");
        return userSession;
    }
}
