/*
 * Wires the objects for the product-info section of a product detail page and hands them out
 * through PdpComponent getters. The constructor runs initialize once, and it turns each module
 * method or factory into a Provider. Most are wrapped by DoubleCheck, so each binding is built on
 * its first get() and then reused for the life of this component. The view, router, presenter,
 * interactor and repository all come from one owner taken from the section item. Three cached data
 * sources and a chain of converters are built from shared requests, tracking info, cache and the
 * network scheduler. Instances come only from Builder, which requires a PdpProductInfoModule.
 */
package pdp.productinfo.di;

import android.content.res.Resources;

import app.auth.CustomerStore;
import app.auth.LoginStateProvider;
import d.a.buildinfo.BuildConfigProvider;
import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.errorhandler.ErrorHandler;
import app.featuretoggles.FeatureTogglesHelper;
import app.locale.LocaleManager;
import app.payment.CreditCardDataLoader;
import app.perf.metric.PerformanceManager;
import app.price.PriceFormatter;
import app.section.SectionContract.SectionItem;
import app.section.SectionContract.SectionOwner;
import app.resources6.StoreConfig;
import app.text.HtmlTextFormatter;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;
import dagger.internal.Preconditions;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFUpdateZipCodeResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests;

import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;

import java.util.List;
import java.util.Locale;

import javax.inject.Provider;

import app.pdp.DataState;
import app.pdp.Converter2;
import app.inventory.WellarexInventoryStore;
import pdp.price.PriceCalculator;
import pdp.productinfo.ShimComponent;
import pdp.productinfo.PdpProductInfoSection.Interactor;
import pdp.productinfo.PdpProductInfoSection.Presenter;
import pdp.productinfo.PdpProductInfoSection.Repository;
import pdp.productinfo.PdpProductInfoSection.Router;
import pdp.productinfo.PdpProductInfoSection.Tracker;
import pdp.productinfo.PdpProductInfoSection.View;
import pdp.model.PDPProductInfoGetEnergyLabelParams;
import pdp.model.PDPProductInfoDataModel;
import pdp.model.PDPProductInfoGetPlccOfferMessageParams;
import pdp.model.ProductAttribute;
import pdp.model.ProductInfo;
import pdp.model.PDPProductInfoResponse;
import pdp.model.PDPProductInfoUpdateZipCodeParams;
import pdp.model.PDPProductInfoUpdateZipCodeResponse;
import pdp.model.ZipCodeResult;
import app.pdp.productinfo.EnergyLabelGetter;
import app.pdp.productinfo.PlccOfferMessageGetter;
import app.pdp.productinfo.ZipCodeUpdater;
import app.pdp.productinfo.ui.PdpTrackingEventLogger;
import app.pdp.productinfo.ui.ZipCodeServiceProvider;
import app.inventory.factory.AttributesManagerFactory;
import app.inventory.factory.LocaleInventoryFactory;
import app.inventory.factory.ProductDetailsMapper;
import app.inventory.factory.ProductDetailsViewMapper;
import app.inventory.factory.ProductFactory;
import app.inventory.factory.ProductFlagsMapper;
import pdp.productinfo.PdpRouterApi;
import app.pdp.variants.VariantsStore;
import app.pdp.selection.PdpZipCodeState;

public final class DaggerPDPProductInfoSectionComponent implements PdpComponent {
    @Override
    public View getView() {
        // Every field these getters read is wrapped in DoubleCheck, so repeated calls return the
        // same instance. The first call may build a whole dependency chain: getView, for example,
        // first builds the section item and then its owner.
        return provideViewProvider.get();
    }

    @Override
    public GraphQLRequests getGraphQLRequests() {
        return provideGraphQlRequestsProvider.get();
    }

    @Override
    public CustomerStore getCustomerStore() {
        return provideCustomerProvider.get();
    }

    @Override
    public HtmlTextFormatter getDataFormatter() {
        return provideStringUtilProvider.get();
    }

    @Override
    public BuildConfigProvider getFeatureFlags() {
        return provideBuildConfigProvider.get();
    }

    @Override
    public TimedCache getTimedCache() {
        return provideRepositoryCacheProvider.get();
    }

    @Override
    public ProductAndPdpRequests getProductAndPdpRequests() {
        return provideProductAndPDPRequestsProvider.get();
    }

    @Override
    public LoginStateProvider getLoginStateProvider() {
        return provideLoginStateProvider.get();
    }

    @Override
    public Repository getRepository() {
        return provideRepositoryProvider.get();
    }

    @Override
    public Scheduler getIoScheduler() {
        // Returns the scheduler from SchedulerFactory, held as the network-thread provider. The
        // zip code, PLCC offer message and energy label data sources are all built with this same
        // instance.
        return provideNetworkThreadSchedulerProvider.get();
    }

    @Override
    public FeatureTogglesHelper getPreferences() {
        return provideFeatureTogglesHelperProvider.get();
    }

    @Override
    public Scheduler getComputationScheduler() {
        return provideComputeThreadSchedulerProvider.get();
    }

    @Override
    public io.reactivex.subjects.BehaviorSubject<Boolean> getLoadingState() {
        // The Boolean subject comes from ObservableFlagFactory and is cached, so every holder of
        // this component shares one BehaviorSubject, and later subscribers receive the latest
        // value pushed by anyone.
        return provideConnectionMonitoringSubjectProvider.get();
    }

    @Override
    public TransactionToken getTransactionToken() {
        return provideTrackingInfoProvider.get();
    }

    @Override
    public WfTrackingManager getTrackingManager() {
        return provideWFTrackingManagerProvider.get();
    }

    @Override
    public PriceFormatter getPriceFormatter() {
        return providePriceFormatterProvider.get();
    }

    public SectionItem getBundle() {
        return provideBundleProvider.get();
    }

    public CreditCardDataLoader getCreditCard() {
        return provideCreditCardProvider.get();
    }

    @Override
    public Interactor getInteractor() {
        return provideInteractorProvider.get();
    }

    public DataSource<PDPProductInfoGetEnergyLabelParams, WFResponse<GraphQLResponse>> getEnergyLabelRepository() {
        return provideEnergyLabelRepositoryProvider.get();
    }

    public DataSource<PDPProductInfoGetPlccOfferMessageParams, WFResponse<GraphQLResponse>> getPlccOfferMessageRepository() {
        return providePlccOfferMessageRepositoryProvider.get();
    }

    public Converter2<PDPProductInfoResponse, PDPProductInfoDataModel> getProductInfoDataModelTransformer() {
        return provideProductInfoDataModelTransformerProvider.get();
    }

    @Override
    public Resources getResources() {
        return provideResourcesProvider.get();
    }

    public Converter2<PDPProductInfoUpdateZipCodeResponse, ZipCodeResult> getProductInfoUpdateZipCodeResponseTransformer() {
        return provideProductInfoUpdateZipCodeResponseTransformerProvider.get();
    }

    public Converter2<PDPProductInfoDataModel, ProductInfo> getProductInfoViewModelTransformer() {
        return provideProductInfoViewModelTransformerProvider.get();
    }

    public Tracker getSectionTracker() {
        return provideTrackerProvider.get();
    }

    @Override
    public Scheduler getMainScheduler() {
        return provideMainThreadSchedulerProvider.get();
    }

    public DataSource<PDPProductInfoUpdateZipCodeParams, WFResponse<WFUpdateZipCodeResponse>> getZipCodeUpdateRepository() {
        return provideZipCodeUpdateRepositoryProvider.get();
    }

    @Override
    public Router getRouter() {
        return provideRouterProvider.get();
    }

    @Override
    public PerformanceManager getPerformanceManager() {
        return provideWFPerformanceManagerProvider.get();
    }

    @Override
    public Locale getLocale() {
        return provideLocaleProvider.get();
    }

    @Override
    public Presenter getPresenter() {
        return providePresenterProvider.get();
    }

    @Override
    public StoreConfig getConfigProvider() {
        return provideStoreFeatureProvider.get();
    }

    @Override
    public io.reactivex.subjects.BehaviorSubject<DataState<PdpZipCodeState>> getProductInfoState() {
        // The zip-code state subject from ObservableStreamFactory is shared in the same way: all
        // users of this component observe and push to one BehaviorSubject.
        return provideZipCodeStateProvider.get();
    }

    @Override
    public PriceCalculator getPriceCalculator() {
        return providePriceCalculatorProvider.get();
    }

    @Override
    public WellarexInventoryStore getInventoryManager() {
        return providePDPProductInventoryManagerProvider.get();
    }

    @Override
    public ErrorHandler getErrorProcessor() {
        return provideErrorHandlerProvider.get();
    }

    @Override
    public LocaleManager getLocaleManager() {
        return providelocaleManagerProvider.get();
    }

    @Override
    public PdpZipCodeState getZipCodeState() {
        // Unlike the other getters, this one and getVariantsStore call the module directly with no
        // Provider or DoubleCheck, so each call runs the module method again and nothing here
        // caches its result.
        return module.zipCodeState();
    }

    @Override
    public VariantsStore getVariantsStore() {
        return module.variantsStore();
    }

    @Override
    public PdpRouterApi getRouterApi() {
        return provideRouterApiProvider.get();
    }

    private final DaggerPDPProductInfoSectionComponent pDPProductInfoSectionComponent = this;

    /**
     * Kept after initialize because getZipCodeState and getVariantsStore read from it on every
     * call.
     */
    private final PdpProductInfoModule module;

    private Provider<PdpRouterApi> provideRouterApiProvider;

    private Provider<SectionItem> provideBundleProvider;

    private Provider<SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;

    private Provider<View> provideViewProvider;

    private Provider<Router> provideRouterProvider;

    private Provider<Presenter> providePresenterProvider;

    private Provider<Interactor> provideInteractorProvider;

    private Provider<Repository> provideRepositoryProvider;

    private Provider<FeatureTogglesHelper> provideFeatureTogglesHelperProvider;

    private Provider<Locale> provideLocaleProvider;

    private Provider<HtmlTextFormatter> provideStringUtilProvider;

    private Provider<PriceFormatter> providePriceFormatterProvider;

    private Provider<LocaleManager> providelocaleManagerProvider;

    private Provider<TransactionToken> provideTrackingInfoProvider;

    private Provider<WfTrackingManager> provideWFTrackingManagerProvider;

    private Provider<WellarexInventoryStore> providePDPProductInventoryManagerProvider;

    private Provider<GraphQLRequests> provideGraphQlRequestsProvider;

    private Provider<CustomerStore> provideCustomerProvider;

    private Provider<LoginStateProvider> provideLoginStateProvider;

    private Provider<PerformanceManager> provideWFPerformanceManagerProvider;

    private Provider<Resources> provideResourcesProvider;

    private Provider<TimedCache> provideRepositoryCacheProvider;

    private Provider<ErrorHandler> provideErrorHandlerProvider;

    private Provider<StoreConfig> provideStoreFeatureProvider;

    private Provider<ProductAndPdpRequests> provideProductAndPDPRequestsProvider;

    private Provider<PriceCalculator> providePriceCalculatorProvider;

    private Provider<io.reactivex.subjects.BehaviorSubject<DataState<PdpZipCodeState>>> provideZipCodeStateProvider;

    private Provider<Scheduler> provideNetworkThreadSchedulerProvider;

    private Provider<Scheduler> provideMainThreadSchedulerProvider;

    private Provider<Scheduler> provideComputeThreadSchedulerProvider;

    private Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> provideConnectionMonitoringSubjectProvider;

    private Provider<BuildConfigProvider> provideBuildConfigProvider;

    /**
     * The updater and the two getters declared below have no getter of their own; each only feeds
     * the cached DataSource declared right after it.
     */
    private Provider<ZipCodeUpdater> provideZipCodeUpdaterProvider;

    private Provider<DataSource<PDPProductInfoUpdateZipCodeParams, WFResponse<WFUpdateZipCodeResponse>>>
            provideZipCodeUpdateRepositoryProvider;

    private Provider<PlccOfferMessageGetter> providePlccOfferMessageGetterProvider;

    private Provider<DataSource<PDPProductInfoGetPlccOfferMessageParams, WFResponse<GraphQLResponse>>>
            providePlccOfferMessageRepositoryProvider;

    private Provider<EnergyLabelGetter> provideEnergyLabelGetterProvider;

    private Provider<DataSource<PDPProductInfoGetEnergyLabelParams, WFResponse<GraphQLResponse>>>
            provideEnergyLabelRepositoryProvider;

    private Provider<Converter2<PDPProductInfoUpdateZipCodeResponse, ZipCodeResult>>
            provideProductInfoUpdateZipCodeResponseTransformerProvider;

    /**
     * This mapper provider, the two further mapper providers and the tracker-logger provider are
     * assigned without DoubleCheck, so each get() on them goes back to the factory; each is passed
     * only into one DoubleCheck-wrapped provider.
     */
    private Provider<ProductFlagsMapper> pDPProductInfoAttributesTransformerProvider;

    /**
     * The attribute-list converter has no getter; only the data-model mapper's factory uses it.
     */
    private Provider<Converter2<PDPProductInfoResponse, List<ProductAttribute>>>
            provideProductInfAttributesTransformerProvider;

    private Provider<ProductDetailsMapper> pDPProductInfoDataModelTransformerProvider;

    private Provider<Converter2<PDPProductInfoResponse, PDPProductInfoDataModel>>
            provideProductInfoDataModelTransformerProvider;

    private Provider<ProductDetailsViewMapper> pDPProductInfoViewModelTransformerProvider;

    private Provider<Converter2<PDPProductInfoDataModel, ProductInfo>>
            provideProductInfoViewModelTransformerProvider;

    private Provider<PdpTrackingEventLogger> pDPProductInfoSectionTrackerProvider;

    private Provider<Tracker> provideTrackerProvider;

    private Provider<CreditCardDataLoader> provideCreditCardProvider;

    /**
     * Private, so instances come only from Builder.build. The module field is stored for the
     * direct getters, and initialize then builds every provider; DoubleCheck defers each wrapped
     * factory's get() until the first get() on the wrapper.
     */
    private DaggerPDPProductInfoSectionComponent(PdpProductInfoModule module) {
        this.module = module;
        initialize(module);
    }

    /**
     * The raw (Provider) casts put factories of the raw Provider type into typed fields, which is
     * what the unchecked suppression covers.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PdpProductInfoModule module) {
        // Order matters here: each factory keeps the Provider fields it is given at construction,
        // so a dependency must be assigned before it is passed, or the factory would capture null.
        // The section item comes first because the owner factory reads it, and the owner comes
        // before the five section parts.
        this.provideBundleProvider = DoubleCheck.provider(new TrackerServiceFactory(module));
        this.provideOwnerProvider =
                DoubleCheck.provider(new OwnerProviderFactory(module, provideBundleProvider));
        // View, router, presenter, interactor and repository all receive the one cached owner, so
        // they derive from the same section item.
        this.provideViewProvider = (Provider) DoubleCheck.provider(new ViewFactory2(module, provideOwnerProvider));
        this.provideRouterProvider = (Provider) DoubleCheck.provider(new RouterFactory2(module, provideOwnerProvider));
        this.providePresenterProvider =
                (Provider) DoubleCheck.provider(new PresenterFactory(module, provideOwnerProvider));
        this.provideInteractorProvider =
                (Provider) DoubleCheck.provider(new InteractorFactory2(module, provideOwnerProvider));
        this.provideRepositoryProvider =
                (Provider) DoubleCheck.provider(new RepositoryFactory2(module, provideOwnerProvider));
        // These bindings each depend only on the module, so their order among themselves is free,
        // but the composite factories further down need them already assigned.
        this.provideFeatureTogglesHelperProvider = DoubleCheck.provider(new EventBusFactory(module));
        this.provideLocaleProvider = DoubleCheck.provider(new LocaleFactory(module));
        this.provideStringUtilProvider = DoubleCheck.provider(new DispatcherFactory(module));
        this.providePriceFormatterProvider = DoubleCheck.provider(new ServiceFactory(module));
        this.providelocaleManagerProvider = DoubleCheck.provider(new LocaleManagerFactory(module));
        this.provideTrackingInfoProvider = DoubleCheck.provider(new TrackingInfoFactory(module));
        this.provideWFTrackingManagerProvider = DoubleCheck.provider(new ConfigurationFactory(module));
        this.providePDPProductInventoryManagerProvider =
                DoubleCheck.provider(new PDPProductInventoryManagerFactory(module));
        this.provideGraphQlRequestsProvider = DoubleCheck.provider(new GraphQlRequestsFactory(module));
        this.provideCustomerProvider = DoubleCheck.provider(new ServiceWrapperFactory(module));
        this.provideLoginStateProvider = DoubleCheck.provider(new SpinnerFactory(module));
        this.provideWFPerformanceManagerProvider = DoubleCheck.provider(new PerformanceManagerFactory(module));
        this.provideResourcesProvider = DoubleCheck.provider(new ResourcesFactory(module));
        this.provideRepositoryCacheProvider = DoubleCheck.provider(new CacheFactory(module));
        this.provideErrorHandlerProvider = DoubleCheck.provider(new ErrorHandlerFactory(module));
        this.provideStoreFeatureProvider = DoubleCheck.provider(new ImageLoaderFactory(module));
        this.provideProductAndPDPRequestsProvider = DoubleCheck.provider(new ProductRequestsFactory(module));
        this.providePriceCalculatorProvider = DoubleCheck.provider(new ReferenceFactory(module));
        this.provideZipCodeStateProvider = DoubleCheck.provider(new ObservableStreamFactory(module));
        this.provideNetworkThreadSchedulerProvider =
                DoubleCheck.provider(new SchedulerFactory(module));
        this.provideMainThreadSchedulerProvider = DoubleCheck.provider(new SchedulerAltFactory(module));
        this.provideComputeThreadSchedulerProvider =
                DoubleCheck.provider(new SchedulerFactory2(module));
        this.provideConnectionMonitoringSubjectProvider =
                DoubleCheck.provider(new ObservableFlagFactory(module));
        this.provideBuildConfigProvider = DoubleCheck.provider(new ContextFactory(module));
        // The zip code data source is built in two steps. First the updater is made from the
        // product requests and tracking info. Then the DataSource is made from that updater, the
        // TimedCache and the network scheduler.
        this.provideZipCodeUpdaterProvider = DoubleCheck.provider(new ZipCodeUpdaterFactory(module, provideProductAndPDPRequestsProvider, provideTrackingInfoProvider));
        this.provideZipCodeUpdateRepositoryProvider = DoubleCheck.provider(new CacheSchedulerDFactory(module, provideZipCodeUpdaterProvider, provideRepositoryCacheProvider, provideNetworkThreadSchedulerProvider));
        // PLCC offer message and energy label follow the same two-step pattern from GraphQL
        // requests, tracking info and the performance manager. Both repositories share the
        // TimedCache and network scheduler instances with the zip code one.
        this.providePlccOfferMessageGetterProvider = DoubleCheck.provider(new GraphQlGetterFactory(module, provideGraphQlRequestsProvider, provideTrackingInfoProvider, provideWFPerformanceManagerProvider));
        this.providePlccOfferMessageRepositoryProvider = DoubleCheck.provider(new CacheSchedulerFactory(module, providePlccOfferMessageGetterProvider, provideRepositoryCacheProvider,
                provideNetworkThreadSchedulerProvider));
        this.provideEnergyLabelGetterProvider = DoubleCheck.provider(new ServiceGetterBFactory(module, provideGraphQlRequestsProvider, provideTrackingInfoProvider, provideWFPerformanceManagerProvider));
        this.provideEnergyLabelRepositoryProvider = DoubleCheck.provider(new CacheSchedulerBFactory(module, provideEnergyLabelGetterProvider, provideRepositoryCacheProvider,
                provideNetworkThreadSchedulerProvider));
        // ProductFactory comes from its own singleton holder rather than a Provider, so it is
        // fetched once here during initialize and passed directly into TransformerPFactory.
        ProductFactory updateZipCodeResponseTransformerFactory =
                ProductFactory.SingletonHolder.getInstance();
        this.provideProductInfoUpdateZipCodeResponseTransformerProvider =
                DoubleCheck.provider(new TransformerPFactory(module,
                        updateZipCodeResponseTransformerFactory));
        // The data-model converter is assembled bottom up. Locale manager and inventory feed the
        // flags mapper, which feeds the attribute-list converter. That converter, together with
        // inventory, resources, the HTML text formatter, locale manager and build config, feeds
        // the details mapper, which is wrapped as the response-to-data-model converter.
        this.pDPProductInfoAttributesTransformerProvider = new LocaleInventoryFactory(
                providelocaleManagerProvider, providePDPProductInventoryManagerProvider);
        this.provideProductInfAttributesTransformerProvider = DoubleCheck.provider(
                new TransformerFactory(module, pDPProductInfoAttributesTransformerProvider));
        this.pDPProductInfoDataModelTransformerProvider = new AttributesManagerFactory(
                providePDPProductInventoryManagerProvider, provideProductInfAttributesTransformerProvider,
                provideResourcesProvider, provideStringUtilProvider, providelocaleManagerProvider,
                provideBuildConfigProvider);
        this.provideProductInfoDataModelTransformerProvider = DoubleCheck.provider(
                new TransformerNodeFactory(module, pDPProductInfoDataModelTransformerProvider));
        // Fully qualified because this package has its own LocaleFactory, used above for the
        // Locale binding. This one builds the view mapper from the Locale provider, and it feeds
        // the data-model-to-ProductInfo converter.
        this.pDPProductInfoViewModelTransformerProvider =
                new app.inventory.factory.LocaleFactory(provideLocaleProvider);
        this.provideProductInfoViewModelTransformerProvider = DoubleCheck.provider(
                new TransformerRFactory(module, pDPProductInfoViewModelTransformerProvider));
        // The section tracker combines the tracking manager, tracking info and price formatter
        // through ZipCodeServiceProvider, then TrackerFactory adapts it to Tracker.
        this.pDPProductInfoSectionTrackerProvider = new ZipCodeServiceProvider(
                provideWFTrackingManagerProvider, provideTrackingInfoProvider, providePriceFormatterProvider);
        this.provideTrackerProvider =
                DoubleCheck.provider(new TrackerFactory(module, pDPProductInfoSectionTrackerProvider));
        this.provideCreditCardProvider = DoubleCheck.provider(new AnalyticsFactory(module));
        // Assigned last although declared first; no other provider depends on it, so its place in
        // this sequence is free.
        this.provideRouterApiProvider = DoubleCheck.provider(new ConfigFactory(module));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the single required module. build may be called more than once, and each call makes
     * a separate component with its own cached instances over the same module.
     */
    public static final class Builder {
        private PdpProductInfoModule pdpProductInfoSectionModule;

        public Builder() {}

        public PdpComponent build() {
            // Throws if pdpProductInfoModule was never called or was given null, so a component
            // never starts without a module.
            Preconditions.checkBuilderRequirement(pdpProductInfoSectionModule, PdpProductInfoModule.class);
            return new DaggerPDPProductInfoSectionComponent(pdpProductInfoSectionModule);
        }

        public Builder pdpProductInfoModule(PdpProductInfoModule pdpProductInfoSectionModule) {
            // Calling this again replaces the earlier module; returning this allows chaining
            // before build.
            this.pdpProductInfoSectionModule = pdpProductInfoSectionModule;
            return this;
        }
    }
}
