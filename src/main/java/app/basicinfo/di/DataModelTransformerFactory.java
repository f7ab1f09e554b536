/*
 * Turns a mapper provider into the converter binding. get pulls a mapper, checks that both the
 * module and the mapper are non-null, and returns the mapper itself as the Converter2. The
 * component wraps this factory in DoubleCheck, so get runs at most once per component.
 */
package app.basicinfo.di;

import java.util.Objects;

import javax.inject.Provider;

import d.a.z.qa.pdp.mapper.PdpBasicInfoDataMapper;
import com.shop.pdp.basicinfo.model.PDPBasicInfoDataModel;
import app.pdp.Converter2;
import app.pdp.model.PDPProductDataModel;

/**
 * Exposes PdpBasicInfoDataMapper as the transformer from PDPProductDataModel to
 * PDPBasicInfoDataModel. The module is only null-checked and never called.
 */
public final class DataModelTransformerFactory implements Provider<Converter2<PDPProductDataModel, PDPBasicInfoDataModel>> {
    private final BasicInfoModule module;

    private final Provider<PdpBasicInfoDataMapper> transformerProvider;

    public DataModelTransformerFactory(
        BasicInfoModule module,
        Provider<PdpBasicInfoDataMapper> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Converter2<PDPProductDataModel, PDPBasicInfoDataModel> get() {
        BasicInfoModule module = this.module;
        // The mapper is fetched before the module check, so the mapper provider runs even when the
        // module is null.
        PdpBasicInfoDataMapper transformer = transformerProvider.get();
        // The module binds the mapper unchanged.
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformer, "transformer");
        return transformer;
    }
}
