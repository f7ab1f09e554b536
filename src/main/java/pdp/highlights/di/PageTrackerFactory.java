/*
 * Supplies the module's TrackablePage as a provider value, so the component can cache it and pass
 * it to the swipe tracker factory.
 */
package pdp.highlights.di;

import java.util.Objects;
import scribe.page.TrackablePage;

public final class PageTrackerFactory implements javax.inject.Provider {
    private final HighlightsSectionModule module;

    public PageTrackerFactory(HighlightsSectionModule highlightsSectionModule) {
        this.module = highlightsSectionModule;
    }

    @Override
    public Object get() {
        return provideEventTracker(this.module);
    }

    private TrackablePage provideEventTracker(HighlightsSectionModule highlightsSectionModule) {
        // A null from getAnalytics throws NullPointerException on get.
        return Objects.requireNonNull(highlightsSectionModule.getAnalytics(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
