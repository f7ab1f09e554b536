/*
 * Returns the FbtItemsToViewModelTransformer from the injected provider, serving as the
 * data-model-to-view-model converter.
 */
package pdp.frequentlybought.dagger;

import pdp.fbt.transform.FbtItemsToViewModelTransformer;

public final class DataModelToViewModelTransformerProvider implements javax.inject.Provider {
    private final FrequentlyBoughtTogetherModule module;

    private final javax.inject.Provider<FbtItemsToViewModelTransformer> transformerProvider;

    public DataModelToViewModelTransformerProvider(FrequentlyBoughtTogetherModule module,
                                                   javax.inject.Provider<FbtItemsToViewModelTransformer> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        // Every call goes to the delegate; in the component this provider is wrapped in
        // DoubleCheck, so there the delegate runs only once.
        return transformerProvider.get();
    }
}
