/*
 * Provider that forwards each get call to the injected ProductFlagsMapper provider and returns the
 * mapper it yields unchanged, leaving its creation to that provider.
 */
package pdp.productinfo.di;

import app.inventory.factory.ProductFlagsMapper;
import javax.inject.Provider;

public final class TransformerFactory implements Provider {
    private final PdpProductInfoModule module;
    private final Provider<ProductFlagsMapper> transformerProvider;

    public TransformerFactory(
            PdpProductInfoModule module,
            Provider<ProductFlagsMapper> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        return transformerProvider.get();
    }
}
