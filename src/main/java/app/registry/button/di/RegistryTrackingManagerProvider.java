/*
 * Reads getCoordinator() from the module on every get call and rejects null with
 * NullPointerException. The component caches the first result and shares it between
 * getCoordinator() and the tracking bundle it builds.
 */
package app.registry.button.di;

import app.tracking.WfTrackingManager;

import java.util.Objects;

/**
 * Supplies the module's coordinator as the section's TrackingManager.
 */
public final class RegistryTrackingManagerProvider implements javax.inject.Provider {
    private final FenveRaModule module;

    public RegistryTrackingManagerProvider(FenveRaModule fenveRaModule) {
        this.module = fenveRaModule;
    }

    @Override
    public Object get() {
        WfTrackingManager coordinator = this.module.getCoordinator();
        Objects.requireNonNull(coordinator, "Cannot return null from a non-@Nullable @Provides method");
        return coordinator;
    }
}
