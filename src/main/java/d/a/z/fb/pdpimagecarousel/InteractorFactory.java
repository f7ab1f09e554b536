/*
 * Returns the GalleryDataLoader that the injected provider yields on each get(), unchanged and
 * with no null check. Any caching belongs to whatever wraps this factory.
 */
package d.a.z.fb.pdpimagecarousel;

import app.pdp.imagecarousel.GalleryDataLoader;
import javax.inject.Provider;

public final class InteractorFactory implements Provider {
    private final ComponentUtils module;
    private final Provider<GalleryDataLoader> interactorProvider;

    public InteractorFactory(ComponentUtils module, Provider<GalleryDataLoader> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public Object get() {
        return this.interactorProvider.get();
    }
}
