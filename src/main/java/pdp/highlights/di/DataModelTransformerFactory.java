package pdp.highlights.di;

import app.pdp.Converter2;
import app.pdp.highlights.PdpHighlightsDataModel;
import app.pdp.highlights.mapper.PdpHighlightsMapper;
import app.section.SectionContract;
import java.util.Objects;
import m.v.c.j;

/**
 * Provides PdpHighlightsMapper as the converter from a product section item to
 * PdpHighlightsDataModel. The module plays no part beyond its null check.
 */
public final class DataModelTransformerFactory implements m2.a.a_2 {
    private final HighlightsSectionModule module;
    private final m2.a.a_2<PdpHighlightsMapper> transformerProvider;

    public DataModelTransformerFactory(HighlightsSectionModule highlightsSectionModule, m2.a.a_2<PdpHighlightsMapper> dataModelTransformer) {
        this.module = highlightsSectionModule;
        this.transformerProvider = dataModelTransformer;
    }

    @Override
    public Object get() {
        return provideDataModelTransformer(this.module, this.transformerProvider.get());
    }

    private Converter2<SectionContract.SectionItem.ProductSectionItem, PdpHighlightsDataModel> provideDataModelTransformer(HighlightsSectionModule highlightsSectionModule, PdpHighlightsMapper transformer) {
        Objects.requireNonNull(highlightsSectionModule);
        j.e(transformer, "transformer");
        // Returned unchanged, because the mapper itself is the converter.
        return transformer;
    }
}
