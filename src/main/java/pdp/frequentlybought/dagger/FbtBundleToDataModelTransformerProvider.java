/*
 * Supplies the bundle-to-data-model converter by returning whatever FbtDataModelTransformer the
 * injected provider yields.
 */
package pdp.frequentlybought.dagger;

import pdp.fbt.transform.FbtDataModelTransformer;

public final class FbtBundleToDataModelTransformerProvider implements javax.inject.Provider {
    private final FrequentlyBoughtTogetherModule module;

    private final javax.inject.Provider<FbtDataModelTransformer> transformerProvider;

    public FbtBundleToDataModelTransformerProvider(FrequentlyBoughtTogetherModule module,
                                                   javax.inject.Provider<FbtDataModelTransformer> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        // In the component the delegate is an uncached FbtItemMapperProvider, so the result is
        // reused only because of the DoubleCheck wrapped around this provider.
        return transformerProvider.get();
    }
}
