package pdp.highlights.di;

import app.pdp.Converter2;
import app.pdp.highlights.ContentModel;
import app.pdp.highlights.PdpHighlightsDataModel;
import app.pdp.highlights.mapper.HighlightsBlockMapper;
import d.a.z.optional.Optional;
import java.util.Objects;
import m.v.c.j;

/**
 * Provides HighlightsBlockMapper as the converter from PdpHighlightsDataModel to an Optional
 * ContentModel. The module is used only for its null check.
 */
public final class ViewModelTransformerFactory implements m2.a.a_2 {
    private final HighlightsSectionModule module;
    private final m2.a.a_2<HighlightsBlockMapper> transformerProvider;

    public ViewModelTransformerFactory(HighlightsSectionModule highlightsSectionModule, m2.a.a_2<HighlightsBlockMapper> viewModelTransformer) {
        this.module = highlightsSectionModule;
        this.transformerProvider = viewModelTransformer;
    }

    @Override
    public Object get() {
        return provideViewModelTransformer(this.module, this.transformerProvider.get());
    }

    private Converter2<PdpHighlightsDataModel, Optional<ContentModel>> provideViewModelTransformer(HighlightsSectionModule highlightsSectionModule, HighlightsBlockMapper transformer) {
        Objects.requireNonNull(highlightsSectionModule);
        j.e(transformer, "transformer");
        // Returned unchanged, because the mapper is itself the converter.
        return transformer;
    }
}
