package app.basicinfo.di;

import java.util.Objects;

import javax.inject.Provider;

import d.a.z.qa.pdp.mapper.PdpBasicInfoDataMapper;
import d.a.z.qa.pdp.model.PdpBasicInfoDataModel;
import app.pdp.Transformer;
import app.pdp.model.ProductDataModel;

/**
 * Exposes PdpBasicInfoDataMapper as the transformer from ProductDataModel to
 * PdpBasicInfoDataModel. The module is only null-checked and never called.
 */
public final class DataModelTransformerFactory implements Provider<Transformer<ProductDataModel, PdpBasicInfoDataModel>> {
    private final BasicInfoModule module;

    private final Provider<PdpBasicInfoDataMapper> transformerProvider;

    public DataModelTransformerFactory(
        BasicInfoModule module,
        Provider<PdpBasicInfoDataMapper> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Transformer<ProductDataModel, PdpBasicInfoDataModel> get() {
        BasicInfoModule module = this.module;
        // The mapper is fetched before the module check, so a null module fails after one get.
        PdpBasicInfoDataMapper transformer = transformerProvider.get();
        // The module binds the mapper unchanged.
        Objects.requireNonNull(module);
        m.v.c.j.e(transformer, "transformer");
        return transformer;
    }
}
