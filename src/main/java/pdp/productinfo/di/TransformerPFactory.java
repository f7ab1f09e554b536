/*
 * Provider that forwards each get call to the injected ZipCodeResultMapper provider and returns
 * the mapper it yields unchanged, leaving its creation to that provider.
 */
package pdp.productinfo.di;

import app.inventory.factory.ZipCodeResultMapper;
import javax.inject.Provider;

public final class TransformerPFactory implements Provider {
    private final PdpProductInfoModule module;
    private final Provider<ZipCodeResultMapper> transformerProvider;

    public TransformerPFactory(
            PdpProductInfoModule module,
            Provider<ZipCodeResultMapper> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        return transformerProvider.get();
    }
}
