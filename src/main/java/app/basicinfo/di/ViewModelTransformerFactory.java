package app.basicinfo.di;

import java.util.Objects;

import javax.inject.Provider;

import d.a.z.qa.pdp.mapper.PdpBasicInfoViewMapper;
import d.a.z.qa.pdp.model.PdpBasicInfoDataModel;
import d.a.z.qa.pdp.model.PdpBasicInfoViewModel;
import app.pdp.Transformer;

/**
 * Exposes PdpBasicInfoViewMapper as the transformer from PdpBasicInfoDataModel to
 * PdpBasicInfoViewModel. The module is only null-checked and never called.
 */
public final class ViewModelTransformerFactory implements Provider<Transformer<PdpBasicInfoDataModel, PdpBasicInfoViewModel>> {
    private final BasicInfoModule module;

    private final Provider<PdpBasicInfoViewMapper> transformerProvider;

    public ViewModelTransformerFactory(
        BasicInfoModule module,
        Provider<PdpBasicInfoViewMapper> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Transformer<PdpBasicInfoDataModel, PdpBasicInfoViewModel> get() {
        BasicInfoModule module = this.module;
        // The mapper is fetched before the module check, so a null module fails after one get.
        PdpBasicInfoViewMapper transformer = transformerProvider.get();
        // The module binds the mapper unchanged.
        Objects.requireNonNull(module);
        m.v.c.j.e(transformer, "transformer");
        return transformer;
    }
}
