package app.pdp.concierge.di;

import d.a.z.xa.resources.ConciergeDataMapper;
import java.util.Objects;

/**
 * Returns whatever ConciergeDataMapper the transformer provider gives, unchanged; this factory
 * builds nothing itself.
 */
public final class ProvideTransformerFactory implements m2.a.a_2 {
    private final PDPConciergeSectionModule module;
    private final m2.a.a_2<ConciergeDataMapper> transformerProvider;

    public ProvideTransformerFactory(PDPConciergeSectionModule module, m2.a.a_2<ConciergeDataMapper> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        PDPConciergeSectionModule module = this.module;
        ConciergeDataMapper transformer = transformerProvider.get();
        // A null module throws NullPointerException, though only after the provider has been
        // queried.
        Objects.requireNonNull(module);
        m.v.c.j.e(transformer, "transformer");
        return transformer;
    }

}
