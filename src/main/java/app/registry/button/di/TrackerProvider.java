/*
 * Forwards the RegistryTracker from the injected provider, checking the module and the tracker for
 * null after the fetch. In the component, the injected provider is the uncached
 * TrackingBundleProvider, but this provider is wrapped in DoubleCheck, so the tracker is fetched
 * once per component.
 */
package app.registry.button.di;

import kotlin.jvm.internal.Intrinsics;
import app.favorites.rx.RegistryTracker;

import java.util.Objects;

public final class TrackerProvider implements javax.inject.Provider {
    private final FenveRaModule module;
    private final javax.inject.Provider<RegistryTracker> trackerProvider;

    public TrackerProvider(FenveRaModule fenveRaModule, javax.inject.Provider<RegistryTracker> trackerProvider) {
        this.module = fenveRaModule;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        FenveRaModule fenveRaModule = this.module;
        RegistryTracker registryTracker = this.trackerProvider.get();
        Objects.requireNonNull(fenveRaModule);
        Intrinsics.checkNotNullParameter(registryTracker, "tracker");
        return registryTracker;
    }
}
