/*
 * Provider that returns the PriceCalculator obtained from the module's getPhotoProvider method. It
 * throws a NullPointerException if that method returns null, so callers of get never receive null.
 */
package pdp.productinfo.di;

import pdp.price.PriceCalculator;
import javax.inject.Provider;

public final class ReferenceFactory implements Provider {
    private final PdpProductInfoModule module;

    public ReferenceFactory(PdpProductInfoModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        PriceCalculator instance = module.getPhotoProvider();
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
