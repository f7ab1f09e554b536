/*
 * Reads Resources from the module on every get and throws a NullPointerException when none is
 * returned. The component caches the result behind getResources.
 */
package app.kits.di;

import android.content.res.Resources;

import java.util.Objects;

import javax.inject.Provider;

public final class ResourcesFactory implements Provider {
    private final PDPKitsSectionModule module;

    public ResourcesFactory(PDPKitsSectionModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        Resources provideResourcesProvider = module.getResources();
        Objects.requireNonNull(
            provideResourcesProvider, "Cannot return null from a non-@Nullable @Provides method");
        return provideResourcesProvider;
    }
}
