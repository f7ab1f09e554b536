/*
 * Shared through InstanceHolder, this provider's get() returns a new RegistryResponseMapper on
 * every call, built with no arguments and never cached.
 */
package app.tracking.providers;

public final class HandlerProvider implements javax.inject.Provider {

    public static final class InstanceHolder {
        private static final HandlerProvider INSTANCE = new HandlerProvider();

        public static HandlerProvider getInstance() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new RegistryResponseMapper();
    }
}
