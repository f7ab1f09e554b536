/*
 * Adapts the module's Android Resources to a Provider, throwing NullPointerException on null. The
 * component caches it and also feeds it to ResourcesProviderFactory to build the
 * ConciergeDataMapper provider.
 */
package app.pdp.concierge.di;

import android.content.res.Resources;

import java.util.Objects;

import javax.inject.Provider;

public final class ResourcesFactory implements Provider<Resources> {
    private final PDPConciergeSectionModule module;

    public ResourcesFactory(PDPConciergeSectionModule pDPConciergeSectionModule) {
        this.module = pDPConciergeSectionModule;
    }

    @Override
    public Resources get() {
        Resources resources = this.module.provideResources();
        Objects.requireNonNull(resources, "Cannot return null from a non-@Nullable @Provides method");
        return resources;
    }
}
