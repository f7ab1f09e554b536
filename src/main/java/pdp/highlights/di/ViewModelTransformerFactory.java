/*
 * Supplies HighlightsBlockMapper as the converter from PDPHighlightsDataModel to an Optional
 * ContentModel; its input type is the output type of the data-model converter. get takes a mapper
 * from the nested provider, null-checks the module and the mapper, and returns the mapper
 * unchanged.
 */
package pdp.highlights.di;

import app.pdp.Converter2;
import app.pdp.highlights.ContentModel;
import app.pdp.highlights.PDPHighlightsDataModel;
import app.pdp.highlights.mapper.HighlightsBlockMapper;
import d.a.z.optional.Optional;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class ViewModelTransformerFactory implements javax.inject.Provider {
    private final HighlightsSectionModule module;
    private final javax.inject.Provider<HighlightsBlockMapper> transformerProvider;

    public ViewModelTransformerFactory(HighlightsSectionModule highlightsSectionModule, javax.inject.Provider<HighlightsBlockMapper> viewModelTransformer) {
        this.module = highlightsSectionModule;
        this.transformerProvider = viewModelTransformer;
    }

    @Override
    public Object get() {
        // The mapper is fetched before either check runs.
        return provideViewModelTransformer(this.module, this.transformerProvider.get());
    }

    /**
     * The module contributes nothing but its null check, and a null mapper is reported under
     * "transformer".
     */
    private Converter2<PDPHighlightsDataModel, Optional<ContentModel>> provideViewModelTransformer(HighlightsSectionModule highlightsSectionModule, HighlightsBlockMapper transformer) {
        Objects.requireNonNull(highlightsSectionModule);
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        return transformer;
    }
}
