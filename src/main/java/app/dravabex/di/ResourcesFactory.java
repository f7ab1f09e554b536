/*
 * Supplies Android Resources from DravaBexModule.resources(), failing with NullPointerException
 * when the module returns null; there is no caching here.
 */
package app.dravabex.di;

import android.content.res.Resources;

import javax.inject.Provider;

import java.util.Objects;

/**
 * Dagger Factory generated class for creating the resources.
 */
public final class ResourcesFactory implements Provider<Resources> {

    private final DravaBexModule module;

    public ResourcesFactory(final DravaBexModule module) {
        this.module = module;
    }

    @Override
    public Resources get() {
        Resources resources = module.resources();
        Objects.requireNonNull(resources, "Cannot return null from a non-@Nullable @Provides method");
        return resources;
    }
}
