/*
 * Supplies the WfTrackingManager that the module returns from getImageLoader(). A null result
 * throws NullPointerException, and the component shares the one cached instance with the carousel
 * tracker.
 */
package d.a.z.fb.pdpimagecarousel;

import app.tracking.WfTrackingManager;
import java.util.Objects;
import javax.inject.Provider;

public final class TrackingManagerFactory implements Provider {
    private final ImageCarouselModule module;

    public TrackingManagerFactory(ImageCarouselModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        WfTrackingManager trackingManager = this.module.getImageLoader();
        Objects.requireNonNull(trackingManager, "Cannot return null from a non-@Nullable @Provides method");
        return trackingManager;
    }
}
