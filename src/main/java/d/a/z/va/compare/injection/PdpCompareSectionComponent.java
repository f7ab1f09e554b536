package d.a.z.va.compare.injection;

import android.content.res.Resources;

import scribe.page.TrackablePage;
import app.cache.ttl.TimedCache;
import app.tracking.TransactionToken;
import app.core.common.util.di.Requirements;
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
import d.a.z.va.compare.model.PdpCompareSimilarItemsParams;
import d.a.z.va.compare.model.PdpCompareViewModel;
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
 * Holds every provider for the compare section, all built from the one PDPCompareSectionModule
 * given to the builder. A provider wrapped in DoubleCheck creates its value on the first get() and
 * returns that same instance afterwards, so each getter below hands out one shared object for the
 * life of this component.
 */
public final class PdpCompareSectionComponent implements CompareSectionComponent {

    private final PdpCompareSectionComponent pDPCompareSectionComponent = this;

    /**
     * Private, so instances come only from Builder.build, which checks the module first.
     */
    private PdpCompareSectionComponent(PDPCompareSectionModule pDPCompareSectionModuleParam) {
        // Every provider field is assigned here, before the constructor returns, so no getter can
        // see an unset field.
        initialize(pDPCompareSectionModuleParam);
    }

    private Provider<SectionContract.SectionItem> provideBundleProvider;
    private Provider<SectionContract.SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;
    private Provider<ProductDetailsContract.ProductDetailsViewActions> providePresenterProvider;
    private Provider<ProductDetailsContract.ProductDetailsPresenterActions> provideViewProvider;
    private Provider<ProductDetailsContract.ProductDetailsDataView> provideInteractorProvider;
    private Provider<ProductDetailsContract.ProductDetailsDisplay> provideRouterProvider;
    private Provider<ProductDetailsContract.ProductDetailsErrorHandler> provideRepositoryProvider;
    private Provider<ProductDetailsCallbacks> provideShimProvider;
    private Provider<TimedCache> provideRepositoryCacheProvider;
    private Provider<FeatureTogglesHelper> provideFeatureTogglesHelperProvider;
    private Provider<ArFeatureChecker> provideXRHelperProvider;
    private Provider<ErrorHandler> provideErrorHandlerProvider;
    private Provider<Scheduler> provideNetworkThreadSchedulerProvider;
    private Provider<Scheduler> provideMainThreadSchedulerProvider;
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
    private Provider<FavoritesLoader> providePDPCrossSellFavoritesRepositoryProvider;
    private Provider<CompareDataMapper> pDPCompareDataModelTransformerProvider;
    private Provider<Converter2<PDPCompareResponse, Optional<CompareDataModel>>> providePDPCompareDataModelTransformerProvider;
    private Provider<Converter2<Optional<CompareDataModel>, Optional<PdpCompareViewModel>>> providePDPCompareViewModelTransformerProvider;
    private Provider<PdpCompareSimilarItemsGetter> provideCompareSimilarItemsGetterProvider;
    private Provider<DataSource<PdpCompareSimilarItemsParams, WFResponse<GraphQLResponse>>> provideCompareSimilarItemsRepositoryProvider;

    /**
     * Keep these steps in dependency order. Each factory receives the current value of the fields
     * passed to it, so a factory created before the field it needs is assigned would hold null.
     * For example, provideBundleProvider must be set before the owner, and provideOwnerProvider
     * before the view, router, presenter, interactor and repository factories.
     */
    private void initialize(final PDPCompareSectionModule pDPCompareSectionModuleParam) {
        // Reads the DoubleCheck sentinel; the value is not used.
        Object uninitialized = DoubleCheck.UNINITIALIZED;

        // Each scoped provider is wrapped in a DoubleCheck unless it already is one.
        Provider bundleFactory = new BundleProvider(pDPCompareSectionModuleParam);
        // Bundle comes first because the owner factory below takes this wrapped provider.
        this.provideBundleProvider =
                !(bundleFactory instanceof DoubleCheck) ? new DoubleCheck<>(bundleFactory) : bundleFactory;

        // The five factories that follow all take this one wrapped owner provider, so they share a
        // single owner instance.
        Provider ownerFactory = new BundleStoreFactory(pDPCompareSectionModuleParam, provideBundleProvider);
        this.provideOwnerProvider =
                !(ownerFactory instanceof DoubleCheck) ? new DoubleCheck<>(ownerFactory) : ownerFactory;

        // Fields here match getters by type, not by name. This one backs getPresenterActions,
        // provideRouterProvider backs getDisplay and provideRepositoryProvider backs getDataView,
        // so trace a getter through its field before renaming either.
        Provider viewFactory = new ViewFactory2(pDPCompareSectionModuleParam, provideOwnerProvider);
        this.provideViewProvider =
                !(viewFactory instanceof DoubleCheck) ? new DoubleCheck<>(viewFactory) : viewFactory;

        Provider routerFactory = new FilterParentFactories(pDPCompareSectionModuleParam, provideOwnerProvider);
        this.provideRouterProvider =
                !(routerFactory instanceof DoubleCheck) ? new DoubleCheck<>(routerFactory) : routerFactory;

        Provider presenterFactory = new PresenterFactory(pDPCompareSectionModuleParam, provideOwnerProvider);
        this.providePresenterProvider =
                !(presenterFactory instanceof DoubleCheck) ? new DoubleCheck<>(presenterFactory) : presenterFactory;

        Provider interactorFactory = new InteractorFactory2(pDPCompareSectionModuleParam, provideOwnerProvider);
        this.provideInteractorProvider =
                !(interactorFactory instanceof DoubleCheck) ? new DoubleCheck<>(interactorFactory) : interactorFactory;

        Provider repositoryFactory = new RepositoryFactory(pDPCompareSectionModuleParam, provideOwnerProvider);
        this.provideRepositoryProvider =
                !(repositoryFactory instanceof DoubleCheck) ? new DoubleCheck<>(repositoryFactory) : repositoryFactory;

        // These module-only providers have no order among themselves; each only needs to be
        // assigned before its first consumer below.
        Provider shimFactory = new ShimProvider(pDPCompareSectionModuleParam);
        this.provideShimProvider =
                !(shimFactory instanceof DoubleCheck) ? new DoubleCheck<>(shimFactory) : shimFactory;

        // This one wrapped cache is passed to all three repositories below, so they share a single
        // TimedCache instance.
        Provider repositoryCacheFactory = new RepositoryCacheProvider(pDPCompareSectionModuleParam);
        this.provideRepositoryCacheProvider =
                !(repositoryCacheFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(repositoryCacheFactory) : repositoryCacheFactory;

        Provider featureTogglesHelperFactory = new SessionFactory(pDPCompareSectionModuleParam);
        this.provideFeatureTogglesHelperProvider =
                !(featureTogglesHelperFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(featureTogglesHelperFactory) : featureTogglesHelperFactory;

        Provider xrHelperFactory = new ResourceFactory(pDPCompareSectionModuleParam);
        this.provideXRHelperProvider =
                !(xrHelperFactory instanceof DoubleCheck) ? new DoubleCheck<>(xrHelperFactory) : xrHelperFactory;

        Provider errorHandlerFactory = new AnalyticsFactory(pDPCompareSectionModuleParam);
        this.provideErrorHandlerProvider =
                !(errorHandlerFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(errorHandlerFactory) : errorHandlerFactory;

        // This scheduler provider is the one given to the repositories and to the cross-sell
        // favorites factory; getMainScheduler3 returns it as well.
        Provider networkSchedulerFactory = new MainSchedulerFactory(pDPCompareSectionModuleParam);
        this.provideNetworkThreadSchedulerProvider =
                !(networkSchedulerFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(networkSchedulerFactory) : networkSchedulerFactory;

        Provider mainSchedulerFactory = new BackgroundSchedulerFactory(pDPCompareSectionModuleParam);
        this.provideMainThreadSchedulerProvider =
                !(mainSchedulerFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(mainSchedulerFactory) : mainSchedulerFactory;

        Provider computeSchedulerFactory = new SchedulerFactory(pDPCompareSectionModuleParam);
        this.provideComputeThreadSchedulerProvider =
                !(computeSchedulerFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(computeSchedulerFactory) : computeSchedulerFactory;

        Provider connectionSubjectFactory = new BooleanRelayFactory(pDPCompareSectionModuleParam);
        this.provideConnectionMonitoringSubjectProvider =
                !(connectionSubjectFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(connectionSubjectFactory) : connectionSubjectFactory;

        Provider graphQlRequestsFactory = new GraphQLRequestsFactory(pDPCompareSectionModuleParam);
        this.provideGraphQlRequestsProvider =
                !(graphQlRequestsFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(graphQlRequestsFactory) : graphQlRequestsFactory;

        Provider trackingInfoFactory = new TrackingInfoFactory(pDPCompareSectionModuleParam);
        this.provideTrackingInfoProvider =
                !(trackingInfoFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(trackingInfoFactory) : trackingInfoFactory;

        Provider performanceManagerFactory = new WfPerformanceFactory(pDPCompareSectionModuleParam);
        this.provideWFPerformanceManagerProvider =
                !(performanceManagerFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(performanceManagerFactory) : performanceManagerFactory;

        // The page tracker feeds both the compare tracker and the favorite-items getter, so both
        // use one TrackablePage.
        Provider pageTrackerFactory = new ImpressionTrackerFactory(pDPCompareSectionModuleParam);
        this.providePageTrackerProvider =
                !(pageTrackerFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(pageTrackerFactory) : pageTrackerFactory;

        Provider sfListsServiceFactory = new SfListsServiceProvider(pDPCompareSectionModuleParam);
        this.provideSFListsServiceProvider =
                !(sfListsServiceFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(sfListsServiceFactory) : sfListsServiceFactory;

        Provider inventoryManagerFactory = new RepositoryFactory3(pDPCompareSectionModuleParam);
        this.provideInventoryManagerProvider =
                !(inventoryManagerFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(inventoryManagerFactory) : inventoryManagerFactory;

        Provider resourcesFactory = new ResourcesProvider(pDPCompareSectionModuleParam);
        this.provideResourcesProvider =
                !(resourcesFactory instanceof DoubleCheck) ? new DoubleCheck<>(resourcesFactory) : resourcesFactory;

        Provider storeFeatureFactory = new StoreFeatureProvider(pDPCompareSectionModuleParam);
        this.provideStoreFeatureProvider =
                !(storeFeatureFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(storeFeatureFactory) : storeFeatureFactory;

        Provider priceFormatterFactory = new PriceFormatterProvider(pDPCompareSectionModuleParam);
        this.providePriceFormatterProvider =
                !(priceFormatterFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(priceFormatterFactory) : priceFormatterFactory;

        // Stored without DoubleCheck; the logger is cached one step later, when the tracker
        // factory's result is wrapped.
        this.pDPCompareSectionTrackerProvider =
                new CompareTrackerProvider(providePageTrackerProvider);

        Provider trackerFactory =
                new TrackerProvidesFactory(pDPCompareSectionModuleParam, pDPCompareSectionTrackerProvider);
        this.provideTrackerProvider =
                !(trackerFactory instanceof DoubleCheck) ? new DoubleCheck<>(trackerFactory) : trackerFactory;

        Provider stateFactory = new StateProvider(pDPCompareSectionModuleParam);
        this.provideStateProvider =
                !(stateFactory instanceof DoubleCheck) ? new DoubleCheck<>(stateFactory) : stateFactory;

        // The legacy and the newer favorites chains each pair a getter with a repository, and each
        // getter must be assigned before its repository factory.
        Provider legacyFavoriteItemsGetterFactory =
                new LegacyFavoriteItemsGetterFactory(
                        provideGraphQlRequestsProvider,
                        provideTrackingInfoProvider,
                        provideWFPerformanceManagerProvider);
        this.provideLegacyFavoriteItemsGetterProvider =
                !(legacyFavoriteItemsGetterFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(legacyFavoriteItemsGetterFactory) : legacyFavoriteItemsGetterFactory;

        Provider legacyFavoriteItemsRepositoryFactory =
                new LegacyFavoriteItemsRepositoryFactory(
                        provideLegacyFavoriteItemsGetterProvider,
                        provideRepositoryCacheProvider,
                        provideNetworkThreadSchedulerProvider);
        this.provideLegacyFavoriteItemsRepositoryProvider =
                !(legacyFavoriteItemsRepositoryFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(legacyFavoriteItemsRepositoryFactory)
                        : legacyFavoriteItemsRepositoryFactory;

        Provider favoriteItemsGetterFactory =
                new FavoriteItemsGetterFactory(
                        provideSFListsServiceProvider,
                        provideWFPerformanceManagerProvider,
                        providePageTrackerProvider);
        this.provideFavoriteItemsGetterProvider =
                !(favoriteItemsGetterFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(favoriteItemsGetterFactory) : favoriteItemsGetterFactory;

        Provider favoriteItemsRepositoryFactory =
                new FavoriteItemsRepositoryFactory(
                        provideFavoriteItemsGetterProvider,
                        provideRepositoryCacheProvider,
                        provideNetworkThreadSchedulerProvider);
        this.provideFavoriteItemsRepositoryProvider =
                !(favoriteItemsRepositoryFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(favoriteItemsRepositoryFactory) : favoriteItemsRepositoryFactory;

        // Takes eight providers, all assigned above. The result is not wrapped here but through
        // CrossSellFavoritesRepositoryProviderFactory below, so getPdpCrossSellFavoritesRepository
        // still returns one instance.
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
                !(crossSellFavoritesRepositoryFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(crossSellFavoritesRepositoryFactory) : crossSellFavoritesRepositoryFactory;

        // Not wrapped; its only consumer here is the data-model transformer factory, whose output
        // is wrapped.
        this.pDPCompareDataModelTransformerProvider =
                new InventoryPriceFactory(
                        provideInventoryManagerProvider, providePriceFormatterProvider);

        Provider dataModelTransformerFactory =
                new CrossSellTransformerFactory(pDPCompareSectionModuleParam, pDPCompareDataModelTransformerProvider);
        this.providePDPCompareDataModelTransformerProvider =
                !(dataModelTransformerFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(dataModelTransformerFactory) : dataModelTransformerFactory;
        // Fetched once and passed as a plain instance rather than a provider, so the view-model
        // transformer factory always receives this same object.
        DefaultFactory defaultFactory = DefaultFactory.InstanceHolder.getInstance();
        Provider viewModelTransformerFactory =
                new FeatureTransformerFactory(pDPCompareSectionModuleParam, defaultFactory);
        this.providePDPCompareViewModelTransformerProvider =
                !(viewModelTransformerFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(viewModelTransformerFactory) : viewModelTransformerFactory;

        // The similar-items getter must come before its repository factory, which takes it along
        // with the shared cache and scheduler.
        Provider compareSimilarItemsGetterFactory =
                new CompareGetterFactory(
                        pDPCompareSectionModuleParam,
                        provideGraphQlRequestsProvider,
                        provideTrackingInfoProvider,
                        provideWFPerformanceManagerProvider);
        this.provideCompareSimilarItemsGetterProvider =
                !(compareSimilarItemsGetterFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(compareSimilarItemsGetterFactory) : compareSimilarItemsGetterFactory;

        Provider compareSimilarItemsRepositoryFactory =
                new CompareRepositoryFactory(
                        pDPCompareSectionModuleParam,
                        provideCompareSimilarItemsGetterProvider,
                        provideRepositoryCacheProvider,
                        provideNetworkThreadSchedulerProvider);
        this.provideCompareSimilarItemsRepositoryProvider =
                !(compareSimilarItemsRepositoryFactory instanceof DoubleCheck)
                        ? new DoubleCheck<>(compareSimilarItemsRepositoryFactory)
                        : compareSimilarItemsRepositoryFactory;

    }

    /**
     * Each getter only calls get() on its field, so repeated calls on a wrapped field return the
     * same object.
     */
    @Override
    public TimedCache getBasketProvider() {
        return provideRepositoryCacheProvider.get();
    }

    @Override
    public Resources getResources3() {
        return provideResourcesProvider.get();
    }

    @Override
    public FeatureTogglesHelper getConfig2() {
        return provideFeatureTogglesHelperProvider.get();
    }

    @Override
    public ArFeatureChecker getImageLoader4() {
        return provideXRHelperProvider.get();
    }

    @Override
    public PriceFormatter getAnalytics4() {
        return providePriceFormatterProvider.get();
    }

    @Override
    public ErrorHandler getRemoteConfig() {
        return provideErrorHandlerProvider.get();
    }

    @Override
    public GraphQLRequests getGraphQLRequests4() {
        return provideGraphQlRequestsProvider.get();
    }

    @Override
    public TrackablePage getTracker3() {
        return providePageTrackerProvider.get();
    }

    @Override
    public SFListsService getSessionManager2() {
        return provideSFListsServiceProvider.get();
    }

    @Override
    public WellarexInventoryStore getCacheProvider() {
        return provideInventoryManagerProvider.get();
    }

    @Override
    public StoreConfig getPreferences2() {
        return provideStoreFeatureProvider.get();
    }

    @Override
    public TransactionToken getNetwork() {
        return provideTrackingInfoProvider.get();
    }

    @Override
    public PerformanceManager getNavigator3() {
        return provideWFPerformanceManagerProvider.get();
    }

    @Override
    public ProductDetailsCallbacks getCallbacks() {
        return provideShimProvider.get();
    }

    @Override
    public BehaviorSubject<Boolean> getLoginStatus() {
        return provideConnectionMonitoringSubjectProvider.get();
    }

    @Override
    public Scheduler getComputationScheduler3() {
        return provideMainThreadSchedulerProvider.get();
    }

    @Override
    public Scheduler getIoScheduler3() {
        return provideComputeThreadSchedulerProvider.get();
    }

    @Override
    public Scheduler getMainScheduler3() {
        return provideNetworkThreadSchedulerProvider.get();
    }

    @Override
    public ProductDetailsContract.ProductDetailsErrorHandler getDataView() {
        return provideRepositoryProvider.get();
    }

    @Override
    public ProductDetailsContract.ProductDetailsDisplay getDisplay() {
        return provideRouterProvider.get();
    }

    @Override
    public ProductDetailsContract.ProductDetailsViewActions getContract() {
        return providePresenterProvider.get();
    }

    @Override
    public ProductDetailsContract.ProductDetailsDataView getDataViewActions() {
        return provideInteractorProvider.get();
    }

    @Override
    public ProductDetailsContract.ProductDetailsPresenterActions getPresenterActions() {
        return provideViewProvider.get();
    }

    public SectionContract.SectionItem getBundle() {
        return provideBundleProvider.get();
    }

    public ProductDetailsContract.ProductDetailsLogger getTracker() {
        return provideTrackerProvider.get();
    }

    public Converter2<PDPCompareResponse, Optional<CompareDataModel>> getPdpCompareDataModelTransformer() {
        return providePDPCompareDataModelTransformerProvider.get();
    }

    public Converter2<Optional<CompareDataModel>, Optional<PdpCompareViewModel>> getPdpCompareViewModelTransformer() {
        return providePDPCompareViewModelTransformerProvider.get();
    }

    public FavoritesLoader getPdpCrossSellFavoritesRepository() {
        return providePDPCrossSellFavoritesRepositoryProvider.get();
    }

    public DataSource<PdpCompareSimilarItemsParams, WFResponse<GraphQLResponse>> getCompareSimilarItemsRepository() {
        return provideCompareSimilarItemsRepositoryProvider.get();
    }

    /**
     * Call setModule before build. One Builder can build more than once, and each call creates a
     * new component with its own providers.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PDPCompareSectionModule pDPCompareSectionModule;

        public Builder() {}

        public CompareSectionComponent build() {
            // The module is checked here, not in setModule, so a null passed to setModule only
            // surfaces at build.
            Requirements.checkBuilderRequirement(pDPCompareSectionModule, PDPCompareSectionModule.class);
            return new PdpCompareSectionComponent(pDPCompareSectionModule);
        }

        /**
         * Calling this again replaces the earlier module; build uses the last one set.
         */
        public Builder pDPCompareSectionModule(PDPCompareSectionModule module) {
            this.pDPCompareSectionModule = module;
            return this;
        }
    }
}
