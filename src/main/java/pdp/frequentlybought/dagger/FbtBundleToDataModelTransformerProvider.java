package pdp.frequentlybought.dagger;

import pdp.fbt.transform.FbtDataModelTransformer;

public final class FbtBundleToDataModelTransformerProvider implements m2.a.a_2 {
    private final FrequentlyBoughtTogetherModule module;

    private final m2.a.a_2<FbtDataModelTransformer> transformerProvider;

    public FbtBundleToDataModelTransformerProvider(FrequentlyBoughtTogetherModule module,
                                                   m2.a.a_2<FbtDataModelTransformer> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        // Returns transformerProvider's FbtDataModelTransformer unchanged. In the component that
        // is FbtItemMapperProvider, built from the item transformer and price formatter.
        return transformerProvider.get();
    }
}
