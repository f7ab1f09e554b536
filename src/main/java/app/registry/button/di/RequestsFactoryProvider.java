/*
 * Reads the module's getTracker() result, typed as ServiceLocator, on each get call. A null result
 * throws NullPointerException with the given message, and the component serves the value from
 * getServiceLocator().
 */
package app.registry.button.di;

import app.di.ServiceLocator;

import java.util.Objects;

public final class RequestsFactoryProvider implements javax.inject.Provider {
    private final FenveRaModule module;

    public RequestsFactoryProvider(FenveRaModule fenveRaModule) {
        this.module = fenveRaModule;
    }

    @Override
    public Object get() {
        ServiceLocator tracker = this.module.getTracker();
        Objects.requireNonNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
        return tracker;
    }
}
