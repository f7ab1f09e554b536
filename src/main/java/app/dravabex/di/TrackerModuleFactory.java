/*
 * Exposes the DravaBexTracker from the injected provider as the Tracking contract; only null
 * checks are added.
 */
package app.dravabex.di;

import app.dravabex.api.DravaBexContract;
import app.dravabex.impl.DravaBexTracker;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Dagger Factory generated class for creating the tracker.
 */
public final class TrackerModuleFactory implements Provider<DravaBexContract.Tracking> {

    private final DravaBexModule module;
    private final Provider<DravaBexTracker> trackerProvider;

    public TrackerModuleFactory(final DravaBexModule module, final Provider<DravaBexTracker> trackerProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public DravaBexContract.Tracking get() {
        DravaBexModule module = this.module;
        // Fetched before the module check, so even with a null module the tracker provider still
        // runs once.
        DravaBexTracker tracker = trackerProvider.get();
        Objects.requireNonNull(module);
        // Throws if the provider yielded null; otherwise the same instance is returned, upcast.
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        return tracker;
    }
}
