/*
 * Dependency-injection provider that returns a new PdpImageSelector on every get() call, while the
 * factory itself is one shared instance reached through InstanceHolder.create().
 */
package app.pdp.imagecarousel;

import javax.inject.Provider;

public final class PdpImageSelectorFactory implements Provider {

    public static final class InstanceHolder {
        private static final PdpImageSelectorFactory INSTANCE = new PdpImageSelectorFactory();

        public static PdpImageSelectorFactory create() {
            return INSTANCE;
        }
    }

    @Override // javax.inject.Provider
    public Object get() {
        return new PdpImageSelector();
    }
}
