/*
 * Supplies the BuildConfigProvider that the module returns from getPreferences(). A null return
 * throws NullPointerException here with the @Provides message, so null is never handed on to
 * anything that injects it.
 */
package d.a.z.fb.pdpimagecarousel;

import d.a.buildinfo.BuildConfigProvider;
import java.util.Objects;
import javax.inject.Provider;

public final class BuildConfigFactory implements Provider {
    private final ImageCarouselModule module;

    public BuildConfigFactory(ImageCarouselModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        BuildConfigProvider buildConfigProvider = this.module.getPreferences();
        Objects.requireNonNull(buildConfigProvider, "Cannot return null from a non-@Nullable @Provides method");
        return buildConfigProvider;
    }
}
