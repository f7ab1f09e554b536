/*
 * Passes the OptionsSelectionMapper from the supplied provider through unchanged, after checking
 * that the module and mapper are non-null; get() calls the inner provider on every invocation, so
 * any caching comes from whatever wraps this provider.
 */
package d.a.z.mb.pdpoptions.di;

import app.provider.impl.OptionsSelectionMapper;

import java.util.Objects;

public final class DataModelTransformerFactory implements javax.inject.Provider {
    private final SectionModule module;
    private final javax.inject.Provider<OptionsSelectionMapper> transformerProvider;

    public DataModelTransformerFactory(SectionModule sectionModule, javax.inject.Provider<OptionsSelectionMapper> transformerProvider) {
        this.module = sectionModule;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Object get() {
        SectionModule sectionModule = this.module;
        OptionsSelectionMapper transformer = this.transformerProvider.get();
        Objects.requireNonNull(sectionModule);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformer, "transformer");
        return transformer;
    }
}
