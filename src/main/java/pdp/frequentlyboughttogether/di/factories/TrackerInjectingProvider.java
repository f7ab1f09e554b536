/*
 * Builds a new CarouselTracker on each get() call, passing it the TrackablePage that the stored
 * provider returns at that moment.
 */
package pdp.frequentlyboughttogether.di.factories;

import scribe.page.TrackablePage;
import javax.inject.Provider;

/**
 * Create the {@link CarouselTracker}
 */
public final class TrackerInjectingProvider implements Provider<CarouselTracker> {
    private final Provider<TrackablePage> trackerProvider;

    public TrackerInjectingProvider(Provider<TrackablePage> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public CarouselTracker get() {
        return new CarouselTracker(this.trackerProvider.get());
    }
}
