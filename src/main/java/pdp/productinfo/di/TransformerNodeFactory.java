/*
 * Provider that forwards each get call to the injected ProductDetailsMapper provider and returns
 * the mapper it supplies unchanged, so creation and scoping are left to that provider.
 */
package pdp.productinfo.di;

import app.inventory.factory.ProductDetailsMapper;
import javax.inject.Provider;

public final class TransformerNodeFactory implements Provider {
    private final PdpProductInfoModule module;
    private final Provider<ProductDetailsMapper> transformerProvider;

    public TransformerNodeFactory(
            PdpProductInfoModule module,
            Provider<ProductDetailsMapper> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        return transformerProvider.get();
    }
}
