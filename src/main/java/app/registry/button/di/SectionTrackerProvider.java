package app.registry.button.di;

import app.favorites.rx.RegistryTracker;

import java.util.Objects;

/**
 * Passes on the RegistryTracker from the supplied provider unchanged. The locator is only required
 * to be non-null.
 */
public final class SectionTrackerProvider implements m2.a.a_2 {
    private final FenveRaComponentLocator module;
    private final m2.a.a_2<RegistryTracker> trackerProvider;

    public SectionTrackerProvider(FenveRaComponentLocator fenveRaComponentLocator, m2.a.a_2<RegistryTracker> trackerProvider) {
        this.module = fenveRaComponentLocator;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        FenveRaComponentLocator fenveRaComponentLocator = this.module;
        // The tracker is fetched before the locator check, so the inner provider runs even when
        // the locator is null.
        RegistryTracker registryTracker = this.trackerProvider.get();
        Objects.requireNonNull(fenveRaComponentLocator);
        m.v.c.j.e(registryTracker, "tracker");
        return registryTracker;
    }
}
