/*
 * Forwards a RegistryTracker from an inner provider unchanged. The locator is only null-checked,
 * and only after the tracker has been fetched.
 */
package app.registry.button.di;

import app.favorites.rx.RegistryTracker;

import java.util.Objects;

public final class SectionTrackerProvider implements javax.inject.Provider {
    private final FenveRaComponentLocator module;
    private final javax.inject.Provider<RegistryTracker> trackerProvider;

    public SectionTrackerProvider(FenveRaComponentLocator fenveRaComponentLocator, javax.inject.Provider<RegistryTracker> trackerProvider) {
        this.module = fenveRaComponentLocator;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        FenveRaComponentLocator fenveRaComponentLocator = this.module;
        RegistryTracker registryTracker = this.trackerProvider.get();
        Objects.requireNonNull(fenveRaComponentLocator);
        // A null tracker fails here through checkNotNullParameter, with tracker in the message,
        // instead of reaching the caller.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(registryTracker, "tracker");
        return registryTracker;
    }
}
