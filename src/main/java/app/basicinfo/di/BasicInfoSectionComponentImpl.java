/*
 * Assembles the basic-info section's objects from a BasicInfoModule and hands them out: view,
 * presenter, interactor, router, listener, store config, the two model converters and the text
 * formatter. The constructor chains providers so that the section bundle provider feeds the owner
 * provider, and the owner provider is passed on to the view, router, presenter and interactor
 * providers. Nothing is built in the constructor. Each getter runs its provider on first call and
 * returns that same instance afterwards. Instances come from Builder, which needs the module set
 * before build.
 */
package app.basicinfo.di;

import javax.inject.Provider;

import app.basicinfo.BasicInfoContract;
import app.basicinfo.ManufacturerListener;
import app.basicinfo.TextFormatter;
import app.basicinfo.impl.HtmlTextFormatterProvider;
import app.basicinfo.pdp.mapper.PdpBasicInfoDataMapperProvider;
import app.basicinfo.pdp.mapper.PdpBasicInfoViewMapperProvider;
import com.shop.pdp.basicinfo.model.PDPBasicInfoDataModel;
import com.shop.pdp.basicinfo.model.PDPBasicInfoViewModel;
import app.di.providers.CollectionUtils;
import app.pdp.Converter2;
import app.pdp.model.PDPProductDataModel;
import app.section.SectionContract;
import app.resources6.StoreConfig;
import dagger.internal.DoubleCheck;

public final class BasicInfoSectionComponentImpl implements BasicInfoComponent {
    private Provider<SectionContract.SectionItem> provideBundleProvider;
    private Provider<SectionContract.SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;
    private Provider<BasicInfoContract.BasicInfoView> provideViewProvider;
    private Provider<BasicInfoContract.BasicInfoRouter> provideRouterProvider;
    private Provider<BasicInfoContract.BasicInfoPresenter> providePresenterProvider;
    private Provider<BasicInfoContract.BasicInfoInteractor> provideInteractorProvider;
    private Provider<ManufacturerListener> provideShimProvider;
    private Provider<StoreConfig> provideStoreFeatureProvider;
    private Provider<Converter2<PDPProductDataModel, PDPBasicInfoDataModel>> providePDPBasicInfoDataModelTransformerProvider;
    private Provider<Converter2<PDPBasicInfoDataModel, PDPBasicInfoViewModel>> providePDPBasicInfoViewModelTransformerProvider;
    private Provider<TextFormatter> provideHtmlParserProvider;
    private final BasicInfoSectionComponentImpl pDPBasicInfoSectionComponent = this;

    @Override
    public ManufacturerListener getListener() {
        // The first call asks the module for its listener through ShimFactory; later calls return
        // that same listener.
        return provideShimProvider.get();
    }

    @Override
    public BasicInfoContract.BasicInfoInteractor getInteractor() {
        return provideInteractorProvider.get();
    }

    @Override
    public BasicInfoContract.BasicInfoView getView() {
        return provideViewProvider.get();
    }

    public Converter2<PDPProductDataModel, PDPBasicInfoDataModel> getDataModelTransformer() {
        // Yields the data mapper as the converter from the product data model to the basic-info
        // data model.
        return providePDPBasicInfoDataModelTransformerProvider.get();
    }

    public Converter2<PDPBasicInfoDataModel, PDPBasicInfoViewModel> getViewModelTransformer() {
        return providePDPBasicInfoViewModelTransformerProvider.get();
    }

    public SectionContract.SectionItem getBundle() {
        return provideBundleProvider.get();
    }

    public TextFormatter getHtmlParser() {
        return provideHtmlParserProvider.get();
    }

    @Override
    public StoreConfig getBundleProvider() {
        // Returns the StoreConfig that StoreFeatureFactory gets from module.getBundleProvider; the
        // section bundle is served by getBundle instead.
        return provideStoreFeatureProvider.get();
    }

    @Override
    public BasicInfoContract.BasicInfoPresenter getPresenter() {
        return providePresenterProvider.get();
    }

    @Override
    public BasicInfoContract.BasicInfoRouter getRouter() {
        return provideRouterProvider.get();
    }

    public BasicInfoSectionComponentImpl(
        BasicInfoModule pDPBasicInfoSectionModule,
        BasicInfoSectionDependencies pDPBasicInfoSectionDependencies) {
        // Every binding is scoped: each provider is wrapped so it creates its value once.
        this.provideBundleProvider = DoubleCheck.provider(new BundleFactory(pDPBasicInfoSectionModule));
        // Must follow the bundle assignment, because OwnerFactory captures provideBundleProvider
        // at this moment; if that field were still null, every owner lookup would throw.
        this.provideOwnerProvider = DoubleCheck.provider(new OwnerFactory(pDPBasicInfoSectionModule, provideBundleProvider));
        // View, router, presenter and interactor all receive the one cached owner provider, so any
        // owner they request is the same object.
        this.provideViewProvider = DoubleCheck.provider(new ViewProvider(pDPBasicInfoSectionModule, provideOwnerProvider));
        this.provideRouterProvider = DoubleCheck.provider(new RouterProvider(pDPBasicInfoSectionModule, provideOwnerProvider));
        this.providePresenterProvider = DoubleCheck.provider(new PresenterProvider(pDPBasicInfoSectionModule, provideOwnerProvider));
        this.provideInteractorProvider = DoubleCheck.provider(new InteractorProvider(pDPBasicInfoSectionModule, provideOwnerProvider));
        this.provideShimProvider = DoubleCheck.provider(new ShimFactory(pDPBasicInfoSectionModule));
        this.provideStoreFeatureProvider = DoubleCheck.provider(new StoreFeatureFactory(pDPBasicInfoSectionModule));
        PdpBasicInfoDataMapperProvider providerPDPBasicInfoDataModelTransformer = PdpBasicInfoDataMapperProvider.InstanceHolder.create();
        // The data mapper, view mapper and HTML formatter factories each return what their
        // InstanceHolder provider supplies, unchanged, after null checks.
        this.providePDPBasicInfoDataModelTransformerProvider = DoubleCheck.provider(new DataModelTransformerFactory(pDPBasicInfoSectionModule, providerPDPBasicInfoDataModelTransformer));
        PdpBasicInfoViewMapperProvider providerPDPBasicInfoViewModelTransformer = PdpBasicInfoViewMapperProvider.InstanceHolder.create();
        this.providePDPBasicInfoViewModelTransformerProvider = DoubleCheck.provider(new ViewModelTransformerFactory(pDPBasicInfoSectionModule, providerPDPBasicInfoViewModelTransformer));
        HtmlTextFormatterProvider provideHtmlParserProvider = HtmlTextFormatterProvider.InstanceHolder.create();
        // The local variable on the previous line has the same name as this field, so this. is
        // what makes the assignment reach the field rather than the local.
        this.provideHtmlParserProvider = DoubleCheck.provider(new HtmlParserFactory(pDPBasicInfoSectionModule, provideHtmlParserProvider));
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private BasicInfoModule pDPBasicInfoSectionModule;

        public Builder() {
        }

        public BasicInfoComponent build() {
            // The module must be set through basicInfoModule before build; it is handed to
            // checkRequirement together with its class.
            CollectionUtils.checkRequirement(pDPBasicInfoSectionModule, BasicInfoModule.class);
            // The dependencies argument is passed as null; the constructor reads only the module.
            return new BasicInfoSectionComponentImpl(pDPBasicInfoSectionModule, null);
        }

        public Builder basicInfoModule(BasicInfoModule pDPBasicInfoSectionModule) {
            // Returns the builder so calls can be chained; calling it again replaces the earlier
            // module.
            this.pDPBasicInfoSectionModule = pDPBasicInfoSectionModule;
            return this;
        }

        public Builder(BasicInfoSectionDependencies pDPBasicInfoSectionDependencies) {
        }
    }
}
