/*
 * Hands the ConciergeDataMapper from its wrapped provider through unchanged, after checking that
 * the module and the mapper are both non-null.
 */
package app.pdp.concierge.di;

import d.a.z.xa.resources.ConciergeDataMapper;
import java.util.Objects;

public final class ProvideTransformerFactory implements javax.inject.Provider {
    private final PDPConciergeSectionModule module;
    private final javax.inject.Provider<ConciergeDataMapper> transformerProvider;

    public ProvideTransformerFactory(PDPConciergeSectionModule module, javax.inject.Provider<ConciergeDataMapper> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        PDPConciergeSectionModule module = this.module;
        // A fresh request goes to transformerProvider on each get, so whether callers share one
        // mapper rests on how that provider is bound.
        ConciergeDataMapper transformer = transformerProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformer, "transformer");
        return transformer;
    }

}
