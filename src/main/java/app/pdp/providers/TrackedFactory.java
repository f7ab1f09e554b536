/*
 * Provider that builds a new CarouselSwipeTracker on every get(), passing it a TrackablePage taken
 * from the injected provider at that moment.
 */
package app.pdp.providers;

import scribe.page.TrackablePage;

import javax.inject.Provider;

public final class TrackedFactory implements Provider<CarouselSwipeTracker> {
    private final Provider<TrackablePage> trackerProvider;

    public TrackedFactory(Provider<TrackablePage> trackerProvider) {
        this.trackerProvider = trackerProvider;
    }

    @Override // javax.inject.Provider
    public CarouselSwipeTracker get() {
        return new CarouselSwipeTracker(this.trackerProvider.get());
    }
}
