package app.registry.button.di;

import app.favorites.rx.RegistryTracker;

import java.util.Objects;

/**
 * Passes on the RegistryTracker from the supplied provider unchanged. The module itself
 * contributes nothing but a non-null check.
 */
public final class TrackerProvider implements m2.a.a_2 {
    private final FenveRaModule module;
    private final m2.a.a_2<RegistryTracker> trackerProvider;

    public TrackerProvider(FenveRaModule fenveRaModule, m2.a.a_2<RegistryTracker> trackerProvider) {
        this.module = fenveRaModule;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        FenveRaModule fenveRaModule = this.module;
        // The tracker is fetched before the module check, so the inner provider runs even when the
        // module is null.
        RegistryTracker registryTracker = this.trackerProvider.get();
        Objects.requireNonNull(fenveRaModule);
        m.v.c.j.e(registryTracker, "tracker");
        return registryTracker;
    }
}
