/*
 * Narrows the CarouselSwipeTracker from a nested provider to the MessageListener binding. get
 * obtains the tracker, null-checks the module and the tracker, and returns the same object, which
 * compiles only because CarouselSwipeTracker is a MessageListener.
 */
package pdp.highlights.di;

import app.pdp.providers.CarouselSwipeTracker;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import pdp.highlights.HighlightsSectionContract;

public final class TrackerFactory implements javax.inject.Provider {
    private final HighlightsSectionModule module;
    private final javax.inject.Provider<CarouselSwipeTracker> trackerProvider;

    public TrackerFactory(HighlightsSectionModule highlightsSectionModule, javax.inject.Provider<CarouselSwipeTracker> tracker) {
        this.module = highlightsSectionModule;
        this.trackerProvider = tracker;
    }

    @Override
    public Object get() {
        return provideMessageListener(this.module, this.trackerProvider.get());
    }

    /**
     * No new listener is created, so messages sent to the returned listener reach the tracker
     * instance itself. A null tracker is reported as "tracker".
     */
    private HighlightsSectionContract.MessageListener provideMessageListener(HighlightsSectionModule highlightsSectionModule, CarouselSwipeTracker carouselSwipeTracker) {
        Objects.requireNonNull(highlightsSectionModule);
        Intrinsics.checkNotNullParameter(carouselSwipeTracker, "tracker");
        return carouselSwipeTracker;
    }
}
