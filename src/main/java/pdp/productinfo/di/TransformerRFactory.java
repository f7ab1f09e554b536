/*
 * Provider that forwards each get call to the injected ProductDetailsViewMapper provider and
 * returns its result unchanged, so creation and scoping stay with that provider.
 */
package pdp.productinfo.di;

import app.inventory.factory.ProductDetailsViewMapper;
import javax.inject.Provider;

public final class TransformerRFactory implements Provider {
    private final PdpProductInfoModule module;
    private final Provider<ProductDetailsViewMapper> transformerProvider;

    public TransformerRFactory(PdpProductInfoModule module, Provider<ProductDetailsViewMapper> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        return transformerProvider.get();
    }
}
