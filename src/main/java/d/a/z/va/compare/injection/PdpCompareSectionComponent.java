/*
 * Assembles the dependency graph for the product-page compare section from one
 * PDPCompareSectionModule. Builder collects the module, and build() checks it and calls the
 * private constructor, which runs initialize() to create every provider in dependency order. Most
 * providers are wrapped in DoubleCheck, so each object is made on the first get() and reused for
 * the life of this component; three are stored as their factories return them. The interface
 * accessors and the extra public getters only call get() on these fields, so nothing is
 * constructed until something asks. The favorites, compare-data and similar-items chains share the
 * same cache, scheduler, GraphQL, tracking and performance providers.
 */
package d.a.z.va.compare.injection;

import android.content.res.Resources;

import scribe.page.TrackablePage;
import app.cache.ttl.TimedCache;
import app.tracking.TransactionToken;
import app.perf.metric.PerformanceManager;
import dagger.internal.Preconditions;
import app.data.loader.DataSource;
import app.errorhandler.ErrorHandler;
import app.featuretoggles.FeatureTogglesHelper;
import app.lists.service.SFListsService;
import listservice.model.FavoriteSku;
import app.pdp.Converter2;
import app.product.details.ProductDetailsCallbacks;
import app.product.details.ProductDetailsContract;
import d.a.z.va.compare.model.CompareDataModel;
import d.a.z.va.compare.model.PDPCompareResponse;
import d.a.z.va.compare.model.PDPGetCompareSimilarItemsParams;
import d.a.z.va.compare.model.PDPCompareViewModel;
import pdp.compare.network.PdpCompareSimilarItemsGetter;
import d.a.z.va.compare.CompareCarouselTracker;
import d.a.z.va.compare.CompareTrackerProvider;
import app.payments.factory.CompareDataMapper;
import app.payments.factory.DefaultFactory;
import app.payments.factory.InventoryPriceFactory;
import d.a.z.favorites.fetch.CrossSellFavoritesRepositoryFactory;
import d.a.z.favorites.fetch.FavoritesLoader;
import d.a.z.favorites.fetch.ShopFavoritesFetcher;
import favorites.fetch.FavoriteProductsFetcher;
import favorites.fetch.LegacyFavoriteItemsFetcher;
import favorites.state.CrossSellFavoritesRepositoryProviderFactory;
import favorites.state.FavoriteItemsGetterFactory;
import favorites.state.FavoriteItemsRepositoryFactory;
import favorites.state.LegacyFavoriteItemsGetterFactory;
import favorites.state.LegacyFavoriteItemsRepositoryFactory;
import favorites.params.GetFavoriteItemsParams;
import favorites.params.GetLegacyFavoriteItemsParams;
import app.inventory.WellarexInventoryStore;
import d.a.z.optional.Optional;
import app.pdp.servicestate.PdpServiceState;
import app.price.PriceFormatter;
import app.section.SectionContract;
import app.resources6.StoreConfig;
import app.ar.ArFeatureChecker;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import java.util.List;

import dagger.internal.DoubleCheck;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import javax.inject.Provider;

/**
 * Instances come only through Builder because the constructor is private, and the scoped objects
 * are cached per component instance.
 */
public final class PdpCompareSectionComponent implements CompareSectionComponent {

    private final PdpCompareSectionComponent pDPCompareSectionComponent = this;

    /**
     * The module must be non-null here; build() enforces that before calling this constructor, and
     * all providers are ready once it returns.
     */
    private PdpCompareSectionComponent(PDPCompareSectionModule pDPCompareSectionModuleParam) {
        initialize(pDPCompareSectionModuleParam);
    }

    /**
     * Each field backs one accessor or getter; match them by declared type rather than by name,
     * for example provideViewProvider backs presenterActions() and provideRepositoryProvider backs
     * dataView().
     */
    private Provider<SectionContract.SectionItem> provideBundleProvider;
    private Provider<SectionContract.SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;
    private Provider<ProductDetailsContract.ProductDetailsViewActions> providePresenterProvider;
    private Provider<ProductDetailsContract.ProductDetailsPresenterActions> provideViewProvider;
    private Provider<ProductDetailsContract.ProductDetailsDataView> provideInteractorProvider;
    private Provider<ProductDetailsContract.ProductDetailsDisplay> provideRouterProvider;
    private Provider<ProductDetailsContract.ProductDetailsErrorHandler> provideRepositoryProvider;
    private Provider<ProductDetailsCallbacks> provideShimProvider;
    /**
     * One TimedCache provider is returned by basketProvider() and handed to all three data-source
     * factories, so the legacy favorites, favorites and similar-items repositories are all given
     * the same cache.
     */
    private Provider<TimedCache> provideRepositoryCacheProvider;
    private Provider<FeatureTogglesHelper> provideFeatureTogglesHelperProvider;
    private Provider<ArFeatureChecker> provideXRHelperProvider;
    private Provider<ErrorHandler> provideErrorHandlerProvider;
    /**
     * Given to every repository factory and to the cross-sell repository, and returned by
     * mainScheduler().
     */
    private Provider<Scheduler> provideNetworkThreadSchedulerProvider;
    private Provider<Scheduler> provideMainThreadSchedulerProvider;
    /**
     * Read only by ioScheduler(); none of the factories built in initialize() receives it.
     */
    private Provider<Scheduler> provideComputeThreadSchedulerProvider;
    private Provider<BehaviorSubject<Boolean>> provideConnectionMonitoringSubjectProvider;
    private Provider<GraphQLRequests> provideGraphQlRequestsProvider;
    private Provider<TransactionToken> provideTrackingInfoProvider;
    private Provider<PerformanceManager> provideWFPerformanceManagerProvider;
    private Provider<TrackablePage> providePageTrackerProvider;
    private Provider<SFListsService> provideSFListsServiceProvider;
    private Provider<WellarexInventoryStore> provideInventoryManagerProvider;
    private Provider<Resources> provideResourcesProvider;
    private Provider<StoreConfig> provideStoreFeatureProvider;
    private Provider<PriceFormatter> providePriceFormatterProvider;
    private Provider<CompareCarouselTracker> pDPCompareSectionTrackerProvider;
    private Provider<ProductDetailsContract.ProductDetailsLogger> provideTrackerProvider;
    private Provider<PdpServiceState> provideStateProvider;
    private Provider<LegacyFavoriteItemsFetcher> provideLegacyFavoriteItemsGetterProvider;
    private Provider<DataSource<GetLegacyFavoriteItemsParams, WFResponse<GraphQLResponse>>> provideLegacyFavoriteItemsRepositoryProvider;
    private Provider<FavoriteProductsFetcher> provideFavoriteItemsGetterProvider;
    private Provider<DataSource<GetFavoriteItemsParams, List<FavoriteSku>>> provideFavoriteItemsRepositoryProvider;
    private Provider<ShopFavoritesFetcher> pDPCrossSellFavoritesRepositoryImplProvider;
    /**
     * Scoped FavoritesLoader built on top of the unscoped cross-sell repository provider held in
     * the field above.
     */
    private Provider<FavoritesLoader> providePDPCrossSellFavoritesRepositoryProvider;
    private Provider<CompareDataMapper> pDPCompareDataModelTransformerProvider;
    private Provider<Converter2<PDPCompareResponse, Optional<CompareDataModel>>> providePDPCompareDataModelTransformerProvider;
    private Provider<Converter2<Optional<CompareDataModel>, Optional<PDPCompareViewModel>>> providePDPCompareViewModelTransformerProvider;
    private Provider<PdpCompareSimilarItemsGetter> provideCompareSimilarItemsGetterProvider;
    private Provider<DataSource<PDPGetCompareSimilarItemsParams, WFResponse<GraphQLResponse>>> provideCompareSimilarItemsRepositoryProvider;

    /**
     * Order matters: each factory captures the current value of the provider fields it is passed,
     * so a factory created before its dependency's field is assigned would hold null and fail on
     * its first get().
     */
    private void initialize(final PDPCompareSectionModule pDPCompareSectionModuleParam) {
        // Each scoped provider is wrapped in a DoubleCheck (provider() leaves one that already is).
        Provider bundleFactory = new BundleProvider(pDPCompareSectionModuleParam);
        this.provideBundleProvider =
                DoubleCheck.provider(bundleFactory);

        // Scoping the owner means the five providers below that receive it all read the same owner
        // provider, which yields one SectionOwner within this component.
        Provider ownerFactory = new BundleStoreFactory(pDPCompareSectionModuleParam, provideBundleProvider);
        this.provideOwnerProvider =
                DoubleCheck.provider(ownerFactory);

        Provider viewFactory = new ViewFactory2(pDPCompareSectionModuleParam, provideOwnerProvider);
        this.provideViewProvider =
                DoubleCheck.provider(viewFactory);

        Provider routerFactory = new RouterFactory(pDPCompareSectionModuleParam, provideOwnerProvider);
        this.provideRouterProvider =
                DoubleCheck.provider(routerFactory);

        Provider presenterFactory = new PresenterFactory(pDPCompareSectionModuleParam, provideOwnerProvider);
        this.providePresenterProvider =
                DoubleCheck.provider(presenterFactory);

        Provider interactorFactory = new InteractorFactory2(pDPCompareSectionModuleParam, provideOwnerProvider);
        this.provideInteractorProvider =
                DoubleCheck.provider(interactorFactory);

        Provider repositoryFactory = new RepositoryFactory(pDPCompareSectionModuleParam, provideOwnerProvider);
        this.provideRepositoryProvider =
                DoubleCheck.provider(repositoryFactory);

        // Each factory from here through the price formatter takes only the module, so they can be
        // reordered among themselves as long as all stay above the providers that read them.
        Provider shimFactory = new ShimProvider(pDPCompareSectionModuleParam);
        this.provideShimProvider =
                DoubleCheck.provider(shimFactory);

        Provider repositoryCacheFactory = new RepositoryCacheProvider(pDPCompareSectionModuleParam);
        this.provideRepositoryCacheProvider =
                DoubleCheck.provider(repositoryCacheFactory);

        Provider featureTogglesHelperFactory = new SessionFactory(pDPCompareSectionModuleParam);
        this.provideFeatureTogglesHelperProvider =
                DoubleCheck.provider(featureTogglesHelperFactory);

        Provider xrHelperFactory = new ResourceFactory(pDPCompareSectionModuleParam);
        this.provideXRHelperProvider =
                DoubleCheck.provider(xrHelperFactory);

        Provider errorHandlerFactory = new AnalyticsFactory(pDPCompareSectionModuleParam);
        this.provideErrorHandlerProvider =
                DoubleCheck.provider(errorHandlerFactory);

        // The three scheduler fields are filled from MainSchedulerFactory,
        // BackgroundSchedulerFactory and SchedulerFactory in that order; the accessors further
        // down return them as mainScheduler(), computationScheduler() and ioScheduler()
        // respectively.
        Provider networkSchedulerFactory = new MainSchedulerFactory(pDPCompareSectionModuleParam);
        this.provideNetworkThreadSchedulerProvider =
                DoubleCheck.provider(networkSchedulerFactory);

        Provider mainSchedulerFactory = new BackgroundSchedulerFactory(pDPCompareSectionModuleParam);
        this.provideMainThreadSchedulerProvider =
                DoubleCheck.provider(mainSchedulerFactory);

        Provider computeSchedulerFactory = new SchedulerFactory(pDPCompareSectionModuleParam);
        this.provideComputeThreadSchedulerProvider =
                DoubleCheck.provider(computeSchedulerFactory);

        // Scoped, so loginStatus() callers and the cross-sell repository are given one shared
        // subject, and any value pushed into it is seen through both.
        Provider connectionSubjectFactory = new BooleanRelayFactory(pDPCompareSectionModuleParam);
        this.provideConnectionMonitoringSubjectProvider =
                DoubleCheck.provider(connectionSubjectFactory);

        // GraphQL requests, tracking info and the performance manager are reused by the legacy
        // favorites getter and the similar-items getter, so both query paths are given the same
        // instances.
        Provider graphQlRequestsFactory = new GraphQLRequestsFactory(pDPCompareSectionModuleParam);
        this.provideGraphQlRequestsProvider =
                DoubleCheck.provider(graphQlRequestsFactory);

        Provider trackingInfoFactory = new TrackingInfoFactory(pDPCompareSectionModuleParam);
        this.provideTrackingInfoProvider =
                DoubleCheck.provider(trackingInfoFactory);

        Provider performanceManagerFactory = new WfPerformanceFactory(pDPCompareSectionModuleParam);
        this.provideWFPerformanceManagerProvider =
                DoubleCheck.provider(performanceManagerFactory);

        // The page tracker feeds three consumers: the compare tracker, the newer favorites getter
        // and the tracker() accessor.
        Provider pageTrackerFactory = new ImpressionTrackerFactory(pDPCompareSectionModuleParam);
        this.providePageTrackerProvider =
                DoubleCheck.provider(pageTrackerFactory);

        Provider sfListsServiceFactory = new SfListsServiceProvider(pDPCompareSectionModuleParam);
        this.provideSFListsServiceProvider =
                DoubleCheck.provider(sfListsServiceFactory);

        Provider inventoryManagerFactory = new RepositoryFactory3(pDPCompareSectionModuleParam);
        this.provideInventoryManagerProvider =
                DoubleCheck.provider(inventoryManagerFactory);

        Provider resourcesFactory = new ResourcesProvider(pDPCompareSectionModuleParam);
        this.provideResourcesProvider =
                DoubleCheck.provider(resourcesFactory);

        Provider storeFeatureFactory = new StoreFeatureProvider(pDPCompareSectionModuleParam);
        this.provideStoreFeatureProvider =
                DoubleCheck.provider(storeFeatureFactory);

        Provider priceFormatterFactory = new PriceFormatterProvider(pDPCompareSectionModuleParam);
        this.providePriceFormatterProvider =
                DoubleCheck.provider(priceFormatterFactory);

        // Stored without DoubleCheck and passed straight into the scoped logger factory below,
        // whose result is what getTracker() returns.
        this.pDPCompareSectionTrackerProvider =
                new CompareTrackerProvider(providePageTrackerProvider);

        Provider trackerFactory =
                new TrackerProvidesFactory(pDPCompareSectionModuleParam, pDPCompareSectionTrackerProvider);
        this.provideTrackerProvider =
                DoubleCheck.provider(trackerFactory);

        Provider stateFactory = new StateProvider(pDPCompareSectionModuleParam);
        this.provideStateProvider =
                DoubleCheck.provider(stateFactory);

        // Two favorites sources are wired side by side: the legacy getter is given GraphQL
        // requests, tracking and performance, the newer one the lists service, performance and
        // page tracker; each getter then feeds a repository that adds the shared cache and network
        // scheduler.
        Provider legacyFavoriteItemsGetterFactory =
                new LegacyFavoriteItemsGetterFactory(
                        provideGraphQlRequestsProvider,
                        provideTrackingInfoProvider,
                        provideWFPerformanceManagerProvider);
        this.provideLegacyFavoriteItemsGetterProvider =
                DoubleCheck.provider(legacyFavoriteItemsGetterFactory);

        // Each repository is scoped and wraps a scoped getter, so every read through one
        // repository goes to the same getter instance.
        Provider legacyFavoriteItemsRepositoryFactory =
                new LegacyFavoriteItemsRepositoryFactory(
                        provideLegacyFavoriteItemsGetterProvider,
                        provideRepositoryCacheProvider,
                        provideNetworkThreadSchedulerProvider);
        this.provideLegacyFavoriteItemsRepositoryProvider =
                DoubleCheck.provider(legacyFavoriteItemsRepositoryFactory);

        Provider favoriteItemsGetterFactory =
                new FavoriteItemsGetterFactory(
                        provideSFListsServiceProvider,
                        provideWFPerformanceManagerProvider,
                        providePageTrackerProvider);
        this.provideFavoriteItemsGetterProvider =
                DoubleCheck.provider(favoriteItemsGetterFactory);

        Provider favoriteItemsRepositoryFactory =
                new FavoriteItemsRepositoryFactory(
                        provideFavoriteItemsGetterProvider,
                        provideRepositoryCacheProvider,
                        provideNetworkThreadSchedulerProvider);
        this.provideFavoriteItemsRepositoryProvider =
                DoubleCheck.provider(favoriteItemsRepositoryFactory);

        // The cross-sell repository takes both favorites repositories plus page state, feature
        // toggles, error handler, the network and main schedulers and the connection subject;
        // create()'s result is stored as is, while the FavoritesLoader built from it below is
        // scoped.
        this.pDPCrossSellFavoritesRepositoryImplProvider =
                CrossSellFavoritesRepositoryFactory.create(
                        provideStateProvider,
                        provideFeatureTogglesHelperProvider,
                        provideErrorHandlerProvider,
                        provideNetworkThreadSchedulerProvider,
                        provideMainThreadSchedulerProvider,
                        provideConnectionMonitoringSubjectProvider,
                        provideLegacyFavoriteItemsRepositoryProvider,
                        provideFavoriteItemsRepositoryProvider);

        Provider crossSellFavoritesRepositoryFactory =
                new CrossSellFavoritesRepositoryProviderFactory(pDPCrossSellFavoritesRepositoryImplProvider);
        this.providePDPCrossSellFavoritesRepositoryProvider =
                DoubleCheck.provider(crossSellFavoritesRepositoryFactory);

        // The data mapper is not scoped; it is given the inventory store and price formatter and
        // handed, with the module, to the response-to-data-model converter factory, whose result
        // is scoped.
        this.pDPCompareDataModelTransformerProvider =
                new InventoryPriceFactory(
                        provideInventoryManagerProvider, providePriceFormatterProvider);

        Provider dataModelTransformerFactory =
                new CrossSellTransformerFactory(pDPCompareSectionModuleParam, pDPCompareDataModelTransformerProvider);
        this.providePDPCompareDataModelTransformerProvider =
                DoubleCheck.provider(dataModelTransformerFactory);
        // The view-model converter depends on nothing in this graph except the module and the
        // DefaultFactory taken from its instance holder, so its position in initialize() is free.
        DefaultFactory defaultFactory = DefaultFactory.InstanceHolder.getInstance();
        Provider viewModelTransformerFactory =
                new FeatureTransformerFactory(pDPCompareSectionModuleParam, defaultFactory);
        this.providePDPCompareViewModelTransformerProvider =
                DoubleCheck.provider(viewModelTransformerFactory);

        // The similar-items chain mirrors the favorites one: a getter given the GraphQL, tracking
        // and performance providers, then a repository adding the shared cache and network
        // scheduler; getCompareSimilarItemsRepository() returns that repository.
        Provider compareSimilarItemsGetterFactory =
                new CompareGetterFactory(
                        pDPCompareSectionModuleParam,
                        provideGraphQlRequestsProvider,
                        provideTrackingInfoProvider,
                        provideWFPerformanceManagerProvider);
        this.provideCompareSimilarItemsGetterProvider =
                DoubleCheck.provider(compareSimilarItemsGetterFactory);

        Provider compareSimilarItemsRepositoryFactory =
                new CompareRepositoryFactory(
                        pDPCompareSectionModuleParam,
                        provideCompareSimilarItemsGetterProvider,
                        provideRepositoryCacheProvider,
                        provideNetworkThreadSchedulerProvider);
        this.provideCompareSimilarItemsRepositoryProvider =
                DoubleCheck.provider(compareSimilarItemsRepositoryFactory);

    }

    /**
     * Every accessor and getter below calls get() on a DoubleCheck-wrapped provider, so repeated
     * calls on one component return the same object, and the first call builds it together with
     * anything it depends on.
     */
    @Override
    public TimedCache basketProvider() {
        return provideRepositoryCacheProvider.get();
    }

    @Override
    public Resources resources() {
        return provideResourcesProvider.get();
    }

    @Override
    public FeatureTogglesHelper config() {
        return provideFeatureTogglesHelperProvider.get();
    }

    @Override
    public ArFeatureChecker imageLoader() {
        return provideXRHelperProvider.get();
    }

    /**
     * Returns the same PriceFormatter that the data mapper in initialize() is given.
     */
    @Override
    public PriceFormatter analytics() {
        return providePriceFormatterProvider.get();
    }

    @Override
    public ErrorHandler remoteConfig() {
        return provideErrorHandlerProvider.get();
    }

    @Override
    public GraphQLRequests graphQLRequests() {
        return provideGraphQlRequestsProvider.get();
    }

    @Override
    public TrackablePage tracker() {
        return providePageTrackerProvider.get();
    }

    @Override
    public SFListsService sessionManager() {
        return provideSFListsServiceProvider.get();
    }

    @Override
    public WellarexInventoryStore cacheProvider() {
        return provideInventoryManagerProvider.get();
    }

    @Override
    public StoreConfig preferences() {
        return provideStoreFeatureProvider.get();
    }

    @Override
    public TransactionToken networkState() {
        // The TransactionToken returned here is the one also passed to both GraphQL-backed
        // getters.
        return provideTrackingInfoProvider.get();
    }

    @Override
    public PerformanceManager navigator() {
        return provideWFPerformanceManagerProvider.get();
    }

    @Override
    public ProductDetailsCallbacks callbacks() {
        return provideShimProvider.get();
    }

    @Override
    public BehaviorSubject<Boolean> loginStatus() {
        return provideConnectionMonitoringSubjectProvider.get();
    }

    /**
     * The pairing of scheduler accessors to fields is the one set out in initialize(); callers get
     * exactly that cached instance, so changing which field an accessor reads changes where their
     * work runs.
     */
    @Override
    public Scheduler computationScheduler() {
        return provideMainThreadSchedulerProvider.get();
    }

    @Override
    public Scheduler ioScheduler() {
        return provideComputeThreadSchedulerProvider.get();
    }

    @Override
    public Scheduler mainScheduler() {
        return provideNetworkThreadSchedulerProvider.get();
    }

    /**
     * These five contract accessors read providers that were all built with the same scoped owner
     * provider.
     */
    @Override
    public ProductDetailsContract.ProductDetailsErrorHandler dataView() {
        return provideRepositoryProvider.get();
    }

    @Override
    public ProductDetailsContract.ProductDetailsDisplay display() {
        return provideRouterProvider.get();
    }

    @Override
    public ProductDetailsContract.ProductDetailsViewActions contract() {
        return providePresenterProvider.get();
    }

    @Override
    public ProductDetailsContract.ProductDetailsDataView dataViewActions() {
        return provideInteractorProvider.get();
    }

    @Override
    public ProductDetailsContract.ProductDetailsPresenterActions presenterActions() {
        return provideViewProvider.get();
    }

    /**
     * Public getters not declared on CompareSectionComponent; since build() returns the interface
     * type, callers need a PdpCompareSectionComponent reference to reach them.
     */
    public SectionContract.SectionItem getBundle() {
        return provideBundleProvider.get();
    }

    public ProductDetailsContract.ProductDetailsLogger getTracker() {
        return provideTrackerProvider.get();
    }

    public Converter2<PDPCompareResponse, Optional<CompareDataModel>> getPdpCompareDataModelTransformer() {
        return providePDPCompareDataModelTransformerProvider.get();
    }

    public Converter2<Optional<CompareDataModel>, Optional<PDPCompareViewModel>> getPdpCompareViewModelTransformer() {
        return providePDPCompareViewModelTransformerProvider.get();
    }

    public FavoritesLoader getPdpCrossSellFavoritesRepository() {
        return providePDPCrossSellFavoritesRepositoryProvider.get();
    }

    public DataSource<PDPGetCompareSimilarItemsParams, WFResponse<GraphQLResponse>> getCompareSimilarItemsRepository() {
        return provideCompareSimilarItemsRepositoryProvider.get();
    }

    /**
     * Entry point for construction; the returned Builder must receive a module before build() is
     * called.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PDPCompareSectionModule pDPCompareSectionModule;

        public Builder() {}

        /**
         * checkBuilderRequirement throws IllegalStateException when no module was set or null was
         * passed; each build() call creates a fresh component with its own cached instances.
         */
        public CompareSectionComponent build() {
            Preconditions.checkBuilderRequirement(pDPCompareSectionModule, PDPCompareSectionModule.class);
            return new PdpCompareSectionComponent(pDPCompareSectionModule);
        }

        /**
         * Returns this builder for chaining; a later call replaces the module, and build() uses
         * the last one set.
         */
        public Builder pDPCompareSectionModule(PDPCompareSectionModule module) {
            this.pDPCompareSectionModule = module;
            return this;
        }
    }
}
