package app.dravabex.di;

import app.pdp.Converter2;
import d.a.dravabex.card.PDPDravaBexDataModel;
import d.a.dravabex.card.DravaBexPresenter;
import app.priceview.di.CompatibleDetailsMapper;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * This class provides the dependencies.
 */
public final class DataModelToViewModelTransformerFactory implements Provider<Converter2<PDPDravaBexDataModel, DravaBexPresenter>> {

    private final DravaBexModule module;
    private final Provider<CompatibleDetailsMapper> transformerProvider;

    public DataModelToViewModelTransformerFactory(final DravaBexModule module, final Provider<CompatibleDetailsMapper> transformerProvider) {

        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    /**
     * The module is only null-checked. The result is the CompatibleDetailsMapper from the
     * provider, returned as a Converter2. The mapper is fetched before that check, so a null module
     * fails only after it exists.
     */
    @Override
    public Converter2<PDPDravaBexDataModel, DravaBexPresenter> get() {
        DravaBexModule module = this.module;
        CompatibleDetailsMapper transformer = transformerProvider.get();
        Objects.requireNonNull(module);
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        return transformer;
    }
}
