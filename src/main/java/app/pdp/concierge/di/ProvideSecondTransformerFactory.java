/*
 * Hands the ConciergeViewModelMapper from its wrapped provider through unchanged, after checking
 * that neither the module nor the mapper is null.
 */
package app.pdp.concierge.di;

import d.a.z.xa.resources.ConciergeViewModelMapper;
import java.util.Objects;

public final class ProvideSecondTransformerFactory implements javax.inject.Provider {
    private final PDPConciergeSectionModule module;

    private final javax.inject.Provider<ConciergeViewModelMapper> transformerProvider;

    public ProvideSecondTransformerFactory(PDPConciergeSectionModule module, javax.inject.Provider<ConciergeViewModelMapper> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        PDPConciergeSectionModule module = this.module;
        // transformerProvider is asked again on each get, so whether callers share one mapper
        // depends on how that provider is bound.
        ConciergeViewModelMapper transformer = transformerProvider.get();
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformer, "transformer");
        return transformer;
    }

}
