package pdp.frequentlyboughttogether.di.factories;

import scribe.page.TrackablePage;
import m2.a.a_2;

/**
 * Create the {@link CarouselTracker}
 */
public final class TrackerInjectingProvider implements a_2<CarouselTracker> {
    private final a_2<TrackablePage> trackerProvider;

    public TrackerInjectingProvider(a_2<TrackablePage> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override
    public CarouselTracker get() {
        // Each call builds a new CarouselTracker on whichever TrackablePage trackerProvider yields
        // at that moment.
        return new CarouselTracker(this.trackerProvider.get());
    }
}
