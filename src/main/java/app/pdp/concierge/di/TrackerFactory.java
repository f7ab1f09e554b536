/*
 * Exposes a ConciergeTracker as the section's Action by returning the injected tracker unchanged;
 * the module is only null-checked. In the component, the injected provider is a
 * ConciergeTrackerFactory built on the page tracker, and the result is cached with DoubleCheck.
 */
package app.pdp.concierge.di;

import app.ids3.PDPConciergeSection.Action;
import concierge.impl.ConciergeTracker;

import java.util.Objects;

import javax.inject.Provider;

public final class TrackerFactory implements Provider<Action> {
    private final PDPConciergeSectionModule module;
    private final Provider<ConciergeTracker> trackerProvider;

    public TrackerFactory(PDPConciergeSectionModule pDPConciergeSectionModule, Provider<ConciergeTracker> trackerProvider) {
        this.module = pDPConciergeSectionModule;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Action get() {
        PDPConciergeSectionModule pDPConciergeSectionModule = this.module;
        ConciergeTracker tracker = this.trackerProvider.get();
        Objects.requireNonNull(pDPConciergeSectionModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tracker, "tracker");
        return tracker;
    }
}
