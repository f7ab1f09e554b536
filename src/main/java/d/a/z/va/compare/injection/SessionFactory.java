package d.a.z.va.compare.injection;

import app.featuretoggles.FeatureTogglesHelper;

import java.util.Objects;

import javax.inject.Provider;

public final class SessionFactory implements Provider {
    private final PDPCompareSectionModule module;

    public SessionFactory(PDPCompareSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // FeatureTogglesHelper is obtained through the module's providePriceFormatter, and a null
        // value stops injection with NullPointerException.
        FeatureTogglesHelper featureTogglesHelper = this.module.providePriceFormatter();
        Objects.requireNonNull(featureTogglesHelper, "Cannot return null from a non-@Nullable @Provides method");
        return featureTogglesHelper;
    }
}
