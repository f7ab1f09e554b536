/*
 * Adapts a Provider of PdpHighlightsMapper to the component's raw provider slot for the data-model
 * converter. Each get asks the nested provider for a mapper and returns it unchanged after two
 * null checks.
 */
package pdp.highlights.di;

import app.pdp.Converter2;
import app.pdp.highlights.PDPHighlightsDataModel;
import app.pdp.highlights.mapper.PdpHighlightsMapper;
import app.section.SectionContract;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * Provides PdpHighlightsMapper as the converter from a product section item to
 * PDPHighlightsDataModel. The module plays no part beyond its null check.
 */
public final class DataModelTransformerFactory implements javax.inject.Provider {
    private final HighlightsSectionModule module;
    private final javax.inject.Provider<PdpHighlightsMapper> transformerProvider;

    public DataModelTransformerFactory(HighlightsSectionModule highlightsSectionModule, javax.inject.Provider<PdpHighlightsMapper> dataModelTransformer) {
        this.module = highlightsSectionModule;
        this.transformerProvider = dataModelTransformer;
    }

    @Override
    public Object get() {
        // The mapper provider's get runs before either null check, because arguments are evaluated
        // first, so a null module is noticed only after a mapper has been obtained.
        return provideDataModelTransformer(this.module, this.transformerProvider.get());
    }

    private Converter2<SectionContract.SectionItem.DataSectionItem<?>, PDPHighlightsDataModel> provideDataModelTransformer(HighlightsSectionModule highlightsSectionModule, PdpHighlightsMapper transformer) {
        Objects.requireNonNull(highlightsSectionModule);
        // Rejects a null mapper, naming the parameter "transformer" in the message.
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        return transformer;
    }
}
