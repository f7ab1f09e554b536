package pdp.frequentlybought.dagger;

import pdp.fbt.transform.FbtItemsToViewModelTransformer;

public final class DataModelToViewModelTransformerProvider implements m2.a.a_2 {
    private final FrequentlyBoughtTogetherModule module;

    private final m2.a.a_2<FbtItemsToViewModelTransformer> transformerProvider;

    public DataModelToViewModelTransformerProvider(FrequentlyBoughtTogetherModule module,
                                                   m2.a.a_2<FbtItemsToViewModelTransformer> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        // Passes through the FbtItemsToViewModelTransformer from transformerProvider. In the
        // component this is PriceFormatterTransformerProvider, so each result comes from it.
        return transformerProvider.get();
    }
}
