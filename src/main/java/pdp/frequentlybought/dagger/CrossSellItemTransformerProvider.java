/*
 * Passes through the FbtProductToItemTransformer from the injected provider, exposing it where the
 * component expects a product-to-item converter.
 */
package pdp.frequentlybought.dagger;

import pdp.fbt.transform.FbtProductToItemTransformer;

public final class CrossSellItemTransformerProvider implements javax.inject.Provider {
    private final FrequentlyBoughtTogetherModule module;

    private final javax.inject.Provider<FbtProductToItemTransformer> transformerProvider;

    public CrossSellItemTransformerProvider(FrequentlyBoughtTogetherModule module,
                                            javax.inject.Provider<FbtProductToItemTransformer> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        // No null check is made here; the delegate's result is returned exactly as given.
        return transformerProvider.get();
    }
}
