/*
 * Injection binding for the module's CustomerStore.
 */
package pdp.di;

import app.auth.CustomerStore;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Returns the CustomerStore from the module's getCustomerProvider() on every call.
 */
public final class SessionProvider implements Provider {
    private final PdpDataModelFacade module;

    public SessionProvider(PdpDataModelFacade pdpDataModelFacade) {
        this.module = pdpDataModelFacade;
    }

    @Override
    public Object get() {
        CustomerStore customerStore = this.module.getCustomerProvider();
        // If getCustomerProvider() returns null, this throws NullPointerException with the
        // message, so the failure appears at injection and not when the store is first read.
        Objects.requireNonNull(customerStore, "Cannot return null from a non-@Nullable @Provides method");
        return customerStore;
    }
}
