/*
 * Supplies the TrackablePage from the module's getTracker() and throws NullPointerException on
 * null. The component passes the cached page, with the tracking info and tracking manager, into
 * the carousel tracker.
 */
package d.a.z.fb.pdpimagecarousel;

import java.util.Objects;
import javax.inject.Provider;
import scribe.page.TrackablePage;

public final class PageTrackerFactory implements Provider {
    private final ImageCarouselModule module;

    public PageTrackerFactory(ImageCarouselModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        TrackablePage trackablePage = this.module.getTracker();
        Objects.requireNonNull(trackablePage, "Cannot return null from a non-@Nullable @Provides method");
        return trackablePage;
    }
}
