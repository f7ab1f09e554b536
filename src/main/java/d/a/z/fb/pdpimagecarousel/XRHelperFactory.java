/*
 * Supplies the ArFeatureChecker from the module's getResourceProvider() and fails with
 * NullPointerException on null. The component caches it and returns it from its own
 * getResourceProvider().
 */
package d.a.z.fb.pdpimagecarousel;

import app.ar.ArFeatureChecker;
import java.util.Objects;
import javax.inject.Provider;

public final class XRHelperFactory implements Provider {
    private final ImageCarouselModule module;

    public XRHelperFactory(ImageCarouselModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        ArFeatureChecker arFeatureChecker = this.module.getResourceProvider();
        Objects.requireNonNull(arFeatureChecker, "Cannot return null from a non-@Nullable @Provides method");
        return arFeatureChecker;
    }
}
