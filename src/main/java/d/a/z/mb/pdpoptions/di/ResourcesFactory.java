/*
 * Exposes the module's provideResources result as Resources, re-reading it on every get() and
 * throwing NullPointerException with the Provides message when it is null.
 */
package d.a.z.mb.pdpoptions.di;

import android.content.res.Resources;

import java.util.Objects;

public final class ResourcesFactory implements javax.inject.Provider {
    private final SectionModule module;

    public ResourcesFactory(SectionModule sectionModule) {
        this.module = sectionModule;
    }

    @Override
    public Object get() {
        Resources resources = this.module.provideResources();
        return Objects.requireNonNull(resources, "Cannot return null from a non-@Nullable @Provides method");
    }
}
