/*
 * Passes the OptionItemsMapper from the supplied provider through unchanged after checking the
 * module and the mapper for null; the result is typed as Object, and caching is left to whatever
 * wraps this provider.
 */
package d.a.z.mb.pdpoptions.di;

import app.provider.impl.OptionItemsMapper;

import java.util.Objects;

public final class ViewModelTransformerFactory implements javax.inject.Provider {
    private final SectionModule module;
    private final javax.inject.Provider<OptionItemsMapper> transformerProvider;

    public ViewModelTransformerFactory(SectionModule sectionModule, javax.inject.Provider<OptionItemsMapper> transformerProvider) {
        this.module = sectionModule;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        SectionModule sectionModule = this.module;
        OptionItemsMapper transformer = this.transformerProvider.get();
        Objects.requireNonNull(sectionModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformer, "transformer");
        return transformer;
    }
}
