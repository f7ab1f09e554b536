/*
 * Returns a new KitViewHolderFactory on every get(), built around the ShimComponent that the
 * injected provider supplies at that call.
 */
package app.kit.section.delegate;

import d.a.z.addtocart.ShimComponent;
import javax.inject.Provider;

public final class ProductImage implements Provider {
    private final Provider<ShimComponent> shimProvider;

    public ProductImage(Provider<ShimComponent> shimProvider) {
        this.shimProvider = shimProvider;
    }

    @Override
    public Object get() {
        return new KitViewHolderFactory(shimProvider.get());
    }
}
