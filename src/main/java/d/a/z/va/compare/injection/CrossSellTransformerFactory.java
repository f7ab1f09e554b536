/*
 * Returns the CompareDataMapper from its injected provider unchanged on each get call, with no
 * null check, unlike the factories that read from the module.
 */
package d.a.z.va.compare.injection;

import app.payments.factory.CompareDataMapper;

import javax.inject.Provider;

public final class CrossSellTransformerFactory implements Provider {
    private final PDPCompareSectionModule module;
    private final Provider<CompareDataMapper> transformerProvider;

    public CrossSellTransformerFactory(PDPCompareSectionModule module, Provider<CompareDataMapper> transformer) {
        this.module = module;
        this.transformerProvider = transformer;
    }

    @Override
    public Object get() {
        CompareDataMapper transformer = this.transformerProvider.get();
        return transformer;
    }
}
