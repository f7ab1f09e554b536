/*
 * Injection provider whose every get builds a new ConciergeDataMapper from the Resources that the
 * wrapped provider yields at that moment.
 */
package d.a.z.xa.resources;

import android.content.res.Resources;

public final class ResourcesProviderFactory implements javax.inject.Provider {
    private final javax.inject.Provider<Resources> resourcesProvider;

    public ResourcesProviderFactory(javax.inject.Provider<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Object get() {
        return new ConciergeDataMapper(resourcesProvider.get());
    }

}
