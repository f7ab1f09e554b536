/*
 * Raw Provider that builds TrackingConfig objects; the nested holder exposes one shared provider
 * instance.
 */
package app.factory;

import app.update.TrackingConfig;

public final class ComponentProvider implements javax.inject.Provider {

    @Override // javax.inject.Provider
    public Object get() {
        // Each call creates a new object, so callers never share a TrackingConfig.
        return new TrackingConfig();
    }

    /** Lazily holds the shared instance. */
    public static final class Holder {
        private static final ComponentProvider INSTANCE = new ComponentProvider();

        public static ComponentProvider getInstance() {
            return INSTANCE;
        }
    }
}
