/*
 * Dependency-injection provider that returns a new PdpImageCarouselPresenter on every get() call,
 * while the factory itself is one shared instance reached through InstanceHolder.create().
 */
package app.pdp.imagecarousel;

import javax.inject.Provider;

public final class PdpImageCarouselPresenterFactory implements Provider {

    public static final class InstanceHolder {
        private static final PdpImageCarouselPresenterFactory INSTANCE = new PdpImageCarouselPresenterFactory();

        public static PdpImageCarouselPresenterFactory create() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new PdpImageCarouselPresenter();
    }
}
