/*
 * Reads the SHOW_VIDEO_ON_PDP toggle from the injected FeatureTogglesHelper, waiting for the first
 * value it emits.
 */
package d.a.z.fb.pdpimagecarousel;

import app.featuretoggles.FeatureToggleKey;
import app.featuretoggles.FeatureTogglesHelper;
import javax.inject.Provider;

public final class IsVideoEnabledFactory implements Provider {
    private final ImageCarouselModule module;
    private final Provider<FeatureTogglesHelper> featureTogglesHelperProvider;

    public IsVideoEnabledFactory(ImageCarouselModule module, Provider<FeatureTogglesHelper> featureTogglesHelperProvider) {
        this.module = module;
        this.featureTogglesHelperProvider = featureTogglesHelperProvider;
    }

    @Override
    public Object get() {
        FeatureTogglesHelper featureTogglesHelper = this.featureTogglesHelperProvider.get();
        // The cast throws ClassCastException if the toggle emits a non-Boolean. The boolean is
        // boxed again on return because get() returns Object.
        Object value = featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.SHOW_VIDEO_ON_PDP).blockingFirst();
        return ((Boolean) value).booleanValue();
    }
}
