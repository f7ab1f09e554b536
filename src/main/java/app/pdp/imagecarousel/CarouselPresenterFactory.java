/*
 * Dependency-injection provider that returns a new CarouselPresenter on every get() call, while
 * the factory itself is one shared instance reached through InstanceHolder.create().
 */
package app.pdp.imagecarousel;

import javax.inject.Provider;

public final class CarouselPresenterFactory implements Provider {

    public static final class InstanceHolder {
        private static final CarouselPresenterFactory INSTANCE = new CarouselPresenterFactory();

        public static CarouselPresenterFactory create() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new CarouselPresenter();
    }
}
