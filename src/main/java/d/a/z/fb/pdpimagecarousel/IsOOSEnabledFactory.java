/*
 * Reads the APP_ENABLE_OOS_ON_PDP toggle as a Boolean from the FeatureTogglesHelper supplied by
 * the injected provider.
 */
package d.a.z.fb.pdpimagecarousel;

import app.featuretoggles.FeatureToggleKey;
import app.featuretoggles.FeatureTogglesHelper;
import java.util.Objects;
import javax.inject.Provider;

public final class IsOOSEnabledFactory implements Provider {
    private final ImageCarouselModule module;
    private final Provider<FeatureTogglesHelper> featureTogglesHelperProvider;

    public IsOOSEnabledFactory(ImageCarouselModule module, Provider<FeatureTogglesHelper> featureTogglesHelperProvider) {
        this.module = module;
        this.featureTogglesHelperProvider = featureTogglesHelperProvider;
    }

    @Override
    public Object get() {
        FeatureTogglesHelper featureTogglesHelper = this.featureTogglesHelperProvider.get();
        // blockingFirst() blocks the calling thread until the toggle observable emits and keeps
        // only that first value. Under the component's DoubleCheck the flag then stays fixed for
        // the component's lifetime.
        Boolean enabled = (Boolean) featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.APP_ENABLE_OOS_ON_PDP).blockingFirst();
        Objects.requireNonNull(enabled, "Cannot return null from a non-@Nullable @Provides method");
        return enabled;
    }
}
