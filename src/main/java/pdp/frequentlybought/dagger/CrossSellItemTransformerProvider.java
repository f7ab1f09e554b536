package pdp.frequentlybought.dagger;

import pdp.fbt.transform.FbtProductToItemTransformer;

public final class CrossSellItemTransformerProvider implements m2.a.a_2 {
    private final FrequentlyBoughtTogetherModule module;

    private final m2.a.a_2<FbtProductToItemTransformer> transformerProvider;

    public CrossSellItemTransformerProvider(FrequentlyBoughtTogetherModule module,
                                            m2.a.a_2<FbtProductToItemTransformer> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        // Returns transformerProvider's FbtProductToItemTransformer unchanged. In the component
        // that provider is the FbtProductToItemTransformerFactory instance.
        return transformerProvider.get();
    }
}
