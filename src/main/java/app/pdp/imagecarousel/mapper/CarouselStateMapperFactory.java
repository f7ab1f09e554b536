/*
 * Dependency-injection provider that returns a new CarouselStateMapper on every get() call, while
 * the factory itself is one shared instance reached through InstanceHolder.create().
 */
package app.pdp.imagecarousel.mapper;

import javax.inject.Provider;

public final class CarouselStateMapperFactory implements Provider {

    public static final class InstanceHolder {
        private static final CarouselStateMapperFactory INSTANCE = new CarouselStateMapperFactory();

        public static CarouselStateMapperFactory create() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new CarouselStateMapper();
    }
}
