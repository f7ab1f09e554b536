/*
 * Wraps the android Resources taken from the injected provider in a new ResourcesWrapper on each
 * get() call. Each wrapper therefore holds whatever Resources that provider returns at that time.
 */
package d.a.z.pb.mapper;

import android.content.res.Resources;

import javax.inject.Provider;

public final class ResourcesProvider implements Provider<ResourcesWrapper> {
    private final Provider<Resources> resourcesProvider;

    public ResourcesProvider(
            Provider<Resources> resourcesProvider
    ) {

        this.resourcesProvider = resourcesProvider;
    }

    @Override
    public ResourcesWrapper get() {
        return new ResourcesWrapper(
                resourcesProvider.get()
        );
    }
}
