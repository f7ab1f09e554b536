/*
 * Supplies the SurfaceListener returned by the module's getUserSession(). requireNonNull turns a
 * null return into an immediate NullPointerException, so the value the component caches is never
 * null.
 */
package d.a.z.fb.pdpimagecarousel;

import d.a.z.surface.SurfaceListener;
import java.util.Objects;
import javax.inject.Provider;

public final class CameraPreviewManagerFactory implements Provider {
    private final ImageCarouselModule module;

    public CameraPreviewManagerFactory(ImageCarouselModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        SurfaceListener surfaceListener = this.module.getUserSession();
        Objects.requireNonNull(surfaceListener, "Cannot return null from a non-@Nullable @Provides method");
        return surfaceListener;
    }
}
