/*
 * Dependency-injection provider that returns a new GalleryDataLoader on every get() call, while
 * the factory itself is one shared instance reached through InstanceHolder.create().
 */
package app.pdp.imagecarousel;

import javax.inject.Provider;

public final class GalleryDataLoaderFactory implements Provider {

    public static final class InstanceHolder {
        private static final GalleryDataLoaderFactory INSTANCE = new GalleryDataLoaderFactory();

        public static GalleryDataLoaderFactory create() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new GalleryDataLoader();
    }
}
