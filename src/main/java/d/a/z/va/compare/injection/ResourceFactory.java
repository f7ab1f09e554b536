package d.a.z.va.compare.injection;

import app.ar.ArFeatureChecker;

import java.util.Objects;

import javax.inject.Provider;

public final class ResourceFactory implements Provider {
    private final PDPCompareSectionModule module;

    public ResourceFactory(PDPCompareSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        // The ArFeatureChecker is taken from the module's provideImageDownloadHelper; null fails at once
        // with NullPointerException.
        ArFeatureChecker arFeatureChecker = this.module.provideImageDownloadHelper();
        Objects.requireNonNull(arFeatureChecker, "Cannot return null from a non-@Nullable @Provides method");
        return arFeatureChecker;
    }
}
