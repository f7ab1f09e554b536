/*
 * Passes through the ImageCarouselTracker from the injected provider. In the component that
 * provider is unscoped, so this factory's DoubleCheck wrapper is what makes the carousel
 * controller a single instance.
 */
package d.a.z.fb.pdpimagecarousel;

import app.pdp.imagecarousel.ImageCarouselTracker;
import javax.inject.Provider;

public final class TrackerFactory implements Provider {
    private final ImageCarouselModule module;
    private final Provider<ImageCarouselTracker> trackerProvider;

    public TrackerFactory(ImageCarouselModule module, Provider<ImageCarouselTracker> trackerProvider) {
        this.module = module;
        this.trackerProvider = trackerProvider;
    }

    @Override
    public Object get() {
        return this.trackerProvider.get();
    }
}
