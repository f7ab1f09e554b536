/*
 * Turns a view-mapper provider into the converter binding from data model to view model. get pulls
 * the mapper, checks that the module and the mapper are non-null, and returns the mapper itself as
 * the Converter2. The component wraps this factory in DoubleCheck, so the mapper is requested at
 * most once per component.
 */
package app.basicinfo.di;

import java.util.Objects;

import javax.inject.Provider;

import d.a.z.qa.pdp.mapper.PdpBasicInfoViewMapper;
import com.shop.pdp.basicinfo.model.PDPBasicInfoDataModel;
import com.shop.pdp.basicinfo.model.PDPBasicInfoViewModel;
import app.pdp.Converter2;

/**
 * Exposes PdpBasicInfoViewMapper as the transformer from PDPBasicInfoDataModel to
 * PDPBasicInfoViewModel. The module is only null-checked and never called.
 */
public final class ViewModelTransformerFactory implements Provider<Converter2<PDPBasicInfoDataModel, PDPBasicInfoViewModel>> {
    private final BasicInfoModule module;

    private final Provider<PdpBasicInfoViewMapper> transformerProvider;

    public ViewModelTransformerFactory(
        BasicInfoModule module,
        Provider<PdpBasicInfoViewMapper> transformerProvider) {
        this.module = module;
        this.transformerProvider = transformerProvider;
    }

    @Override
    public Converter2<PDPBasicInfoDataModel, PDPBasicInfoViewModel> get() {
        BasicInfoModule module = this.module;
        // The mapper is fetched before the module check, so its provider runs even when the module
        // is null.
        PdpBasicInfoViewMapper transformer = transformerProvider.get();
        // The module binds the mapper unchanged.
        Objects.requireNonNull(module);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(transformer, "transformer");
        return transformer;
    }
}
