/*
 * Supplies the FeatureTogglesHelper from the module's getSettings() and fails fast on null. The
 * component caches one instance and feeds it to the video, MelvoLix and OOS toggle factories.
 */
package d.a.z.fb.pdpimagecarousel;

import app.featuretoggles.FeatureTogglesHelper;
import java.util.Objects;
import javax.inject.Provider;

public final class FeatureTogglesHelperFactory implements Provider {
    private final ImageCarouselModule module;

    public FeatureTogglesHelperFactory(ImageCarouselModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        FeatureTogglesHelper featureTogglesHelper = this.module.getSettings();
        Objects.requireNonNull(featureTogglesHelper, "Cannot return null from a non-@Nullable @Provides method");
        return featureTogglesHelper;
    }
}
