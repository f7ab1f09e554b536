package app.dravabex.di;

import app.pdp.Converter2;
import d.a.dravabex.card.PDPDravaBexBundle;
import d.a.dravabex.card.PDPDravaBexDataModel;
import app.priceview.di.CompatibleItemsMapper;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * This class provides the dependencies.
 */
public final class BundleToDataModelTransformerFactory implements Provider<Converter2<PDPDravaBexBundle, PDPDravaBexDataModel>> {

    private final DravaBexModule module;
    private final Provider<CompatibleItemsMapper> transformerProvider;

    public BundleToDataModelTransformerFactory(final DravaBexModule module, final Provider<CompatibleItemsMapper> transformerProvider) {

        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    /**
     * The module is only null-checked and plays no other part. The result is the
     * CompatibleItemsMapper from the provider, returned as a Converter2. The mapper is fetched
     * first, so a null module fails only after it exists.
     */
    @Override
    public Converter2<PDPDravaBexBundle, PDPDravaBexDataModel> get() {
        DravaBexModule module = this.module;
        CompatibleItemsMapper transformer = transformerProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        return transformer;
    }
}
