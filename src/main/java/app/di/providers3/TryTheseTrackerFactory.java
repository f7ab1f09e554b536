/*
 * Supplies the section tracker for injection: get draws one tracker from the injected provider and
 * returns it unchanged once it and the module are found non-null; the module serves only that
 * check.
 */
package app.di.providers3;

import app.di.helpers.TryTheseInsteadTracker;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import javax.inject.Provider;

public final class TryTheseTrackerFactory implements Provider {
    private final TryTheseInsteadModule module;

    private final Provider<TryTheseInsteadTracker> trackerProvider;

    public TryTheseTrackerFactory(TryTheseInsteadModule module, Provider<TryTheseInsteadTracker> provider) {
        this.module = module;
        this.trackerProvider = provider;
    }

    @Override
    public Object get() {
        TryTheseInsteadModule module = this.module;
        TryTheseInsteadTracker tracker = trackerProvider.get();
        // Runs after the provider call, so that call happens even with a null module.
        Objects.requireNonNull(module);
        // The section tracker itself is provided as the tracker; it must not be null
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        return tracker;
    }
}
