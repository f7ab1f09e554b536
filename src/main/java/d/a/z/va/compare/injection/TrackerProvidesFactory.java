/*
 * Passes on the CompareCarouselTracker from its injected provider on each get call, with no null
 * check; whether it is a new object each time depends on that provider.
 */
package d.a.z.va.compare.injection;

import d.a.z.va.compare.CompareCarouselTracker;

import javax.inject.Provider;

public final class TrackerProvidesFactory implements Provider {
    private final PDPCompareSectionModule module;
    private final Provider<CompareCarouselTracker> trackerProvider;

    public TrackerProvidesFactory(PDPCompareSectionModule module, Provider<CompareCarouselTracker> tracker) {
        this.module = module;
        this.trackerProvider = tracker;
    }

    @Override
    public Object get() {
        CompareCarouselTracker tracker = this.trackerProvider.get();
        return tracker;
    }
}
