package d.a.z.xa.resources;

import android.content.res.Resources;

/**
 * Builds a new ConciergeDataMapper from the provided Resources on every call; instances are never
 * shared.
 */
public final class ResourcesProviderFactory implements m2.a.a_2 {
    private final m2.a.a_2<Resources> resourcesProvider;

    public ResourcesProviderFactory(m2.a.a_2<Resources> resourcesProvider) {
        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public Object get() {
        return new ConciergeDataMapper(resourcesProvider.get());
    }

}
