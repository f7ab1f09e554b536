/*
 * Returns the CompareDataTransformer from its injected provider unchanged on each get call, with
 * no null check, unlike the factories that read from the module.
 */
package d.a.z.va.compare.injection;

import app.payments.factory.CompareDataTransformer;

import javax.inject.Provider;

public final class FeatureTransformerFactory implements Provider {
    private final PDPCompareSectionModule module;
    private final Provider<CompareDataTransformer> transformerProvider;

    public FeatureTransformerFactory(PDPCompareSectionModule module, Provider<CompareDataTransformer> transformer) {
        this.module = module;
        this.transformerProvider = transformer;
    }

    @Override
    public Object get() {
        CompareDataTransformer transformer = this.transformerProvider.get();
        return transformer;
    }
}
