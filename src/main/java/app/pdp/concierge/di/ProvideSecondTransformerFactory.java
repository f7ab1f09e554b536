package app.pdp.concierge.di;

import d.a.z.xa.resources.ConciergeViewModelMapper;
import java.util.Objects;

/**
 * Passes the transformer provider's ConciergeViewModelMapper through unchanged; this factory
 * constructs no mapper of its own.
 */
public final class ProvideSecondTransformerFactory implements m2.a.a_2 {
    private final PDPConciergeSectionModule module;

    private final m2.a.a_2<ConciergeViewModelMapper> transformerProvider;

    public ProvideSecondTransformerFactory(PDPConciergeSectionModule module, m2.a.a_2<ConciergeViewModelMapper> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        PDPConciergeSectionModule module = this.module;
        ConciergeViewModelMapper transformer = transformerProvider.get();
        // A null module throws NullPointerException here, after the provider call has already run.
        Objects.requireNonNull(module);
        m.v.c.j.e(transformer, "transformer");
        return transformer;
    }

}
