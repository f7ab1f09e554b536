/*
 * Assembles a Dagger-style dependency graph from a single TryTheseInsteadModule. initialize
 * creates one factory per dependency and wraps nearly all of them with DoubleCheck, so each later
 * get returns one cached instance for the life of this component. Factories are chained by passing
 * provider fields that are already assigned into later constructors. The chain ends with
 * OosCarouselFactory, which draws on the carousel, favorites, scheduler, formatting and tracking
 * providers to produce the ComponentHolder. The accessor methods only read these providers, so an
 * object is created on first request and shared afterwards. Instances come from the static
 * builder, which requires the module before build.
 */
package app.di.providers3;

import android.content.Context;

import app.ar.ArFeatureChecker;
import app.cache.ttl.TimedCache;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;
import dagger.internal.Preconditions;
import app.data.loader.DataSource;
import app.errorhandler.ErrorHandler;
import app.featuretoggles.FeatureTogglesHelper;
import app.lists.service.SFListsService;
import listservice.model.FavoriteSku;
import app.resources.layout3.CarouselAnalyticsListener;
import app.resources.layout3.CarouselAnalyticsTracker;
import app.resources.layout3.CarouselInteractor;
import app.resources.layout3.CarouselPresenter;
import app.resources.layout3.CarouselView;
import app.resources.layout3.Formatter;
import app.resources.layout3.ShopCollectionLoader;
import d.a.z.ta.factory.ComponentHolder;
import d.a.z.ta.pdpcarousel.PDPCarouselGetCarouselParams;
import d.a.z.ta.pdpcarousel.PDPCarouselGetItemsResponse;
import d.a.z.favorites.fetch.CrossSellFavoritesRepositoryFactory;
import d.a.z.favorites.fetch.FavoritesLoader;
import d.a.z.favorites.fetch.ShopFavoritesFetcher;
import favorites.state.CrossSellFavoritesRepositoryProviderFactory;
import favorites.state.FavoriteItemsGetterFactory;
import favorites.state.FavoriteItemsRepositoryFactory;
import favorites.state.LegacyFavoriteItemsGetterFactory;
import favorites.state.LegacyFavoriteItemsRepositoryFactory;
import favorites.fetch.FavoriteProductsFetcher;
import favorites.fetch.LegacyFavoriteItemsFetcher;
import favorites.params.GetFavoriteItemsParams;
import favorites.params.GetLegacyFavoriteItemsParams;
import app.inventory.WellarexInventoryStore;
import app.pdp.servicestate.PdpServiceState;
import concierge.contract.ConciergeContract.ConciergeCallbacks;
import concierge.contract.ConciergeContract.ConciergeEvent;
import concierge.contract.ConciergeContract.ConciergeInput;
import concierge.contract.ConciergeContract.ConciergeOutput;
import concierge.contract.ConciergeContract.ConciergeSideEffects;
import concierge.contract.ConciergeContract.ConciergeView;
import app.oos.recommendations.OutOfStockRecommendationsSource;
import app.di.helpers.ContextBoundFactory;
import app.di.helpers.ProvideHelperFactory;
import app.di.helpers.ProvideWfTrackerFactory;
import app.di.helpers.TryTheseInsteadTitleProvider;
import app.di.helpers.TryTheseInsteadTracker;
import app.price.PriceFormatter;
import scribe.page.TrackablePage;
import app.section.SectionContract.SectionItem;
import app.section.SectionContract.SectionOwner;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.responses.graphql.OOSProductRecommendationSearch;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import dagger.internal.DoubleCheck;
import io.reactivex.Scheduler;
import javax.inject.Provider;
import app.perf.metric.PerformanceManager;

import java.util.List;
import java.util.Locale;

/**
 * Every accessor below reads a DoubleCheck-wrapped field, so two calls on one component give the
 * same object, while components built separately keep separate caches.
 */
public final class DaggerPdpTryTheseInsteadSectionComponent implements TryTheseInsteadComponent {
    private final DaggerPdpTryTheseInsteadSectionComponent component;
    /**
     * Comes from ProvideNavigatorFactory; passed into OosCarouselFactory and returned by
     * carouselRepository.
     */
    private Provider<ShopCollectionLoader> provideCarouselRepositoryProvider;

    /**
     * Comes from ProvideLoggerFactory; passed into OosCarouselFactory and returned by
     * carouselRouter.
     */
    private Provider<CarouselAnalyticsTracker> provideCarouselRouterProvider;

    /**
     * Comes from ProvideSettingsFactory; passed into OosCarouselFactory and returned by
     * carouselPresenter.
     */
    private Provider<CarouselPresenter> provideCarouselPresenterProvider;

    /**
     * Comes from ProvideStoreFactory; passed into OosCarouselFactory and returned by
     * carouselInteractor.
     */
    private Provider<CarouselInteractor> provideCarouselInteractorProvider;

    /**
     * Comes from CarouselViewFactory, so a null view from the module surfaces as an exception
     * rather than a cached null; it is read only by carouselView.
     */
    private Provider<CarouselView> provideCarouselViewProvider;

    /**
     * Final product of initialize, built by OosCarouselFactory from eighteen of the provider
     * fields plus the module and the helper holder instance.
     */
    private Provider<ComponentHolder> provideCarouselsComponentGeneratorProvider;

    private Provider<FeatureTogglesHelper> provideFeatureTogglesHelperProvider;

    private Provider<ErrorHandler> provideErrorHandlerProvider;

    private Provider<Scheduler> provideComputeThreadSchedulerProvider;

    /**
     * Handed to the three repository factories that also take the shared TimedCache, to the
     * cross-sell favorites factory and to OosCarouselFactory, and returned by
     * networkThreadScheduler.
     */
    private Provider<Scheduler> provideNetworkThreadSchedulerProvider;

    private Provider<Scheduler> provideMainThreadSchedulerProvider;

    /**
     * One cached subject, so the cross-sell favorites factory, the carousel factory and callers of
     * connectionMonitoringSubject all receive the same subject instance.
     */
    private Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> provideConnectionMonitoringSubjectProvider;

    private Provider<TrackablePage> providePageTrackerProvider;

    /**
     * Assigned without DoubleCheck, so this component caches nothing for it; its only reader is
     * TryTheseTrackerFactory, whose wrapped result is cached instead.
     */
    private Provider<TryTheseInsteadTracker> sectionTrackerProvider;

    private Provider<WfTrackingManager> provideWFTrackingManagerProvider;

    private Provider<CarouselAnalyticsListener> provideRouterShimProvider;

    private Provider<PerformanceManager> provideWFPerformanceManagerProvider;

    private Provider<TransactionToken> provideTrackingInfoProvider;

    private Provider<GraphQLRequests> provideGraphQlRequestsProvider;

    private Provider<ConciergeSideEffects> provideRepositoryProvider;

    private Provider<ConciergeOutput> provideInteractorProvider;

    private Provider<ConciergeInput> providePresenterProvider;

    private Provider<ConciergeEvent> provideRouterProvider;

    private Provider<ConciergeView> provideViewProvider;

    private Provider<ConciergeCallbacks> provideTryTheseInsteadTrackerProvider;

    private Provider<SectionItem> provideBundleProvider;

    private Provider<SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;

    private Provider<Context> provideContextProvider;

    /**
     * Unscoped like sectionTrackerProvider; read only by ProvideHeaderFactory, whose wrapper
     * caches the resulting formatter.
     */
    private Provider<TryTheseInsteadTitleProvider> headerTypeProvider;

    private Provider<Formatter<OOSProductRecommendationSearch>> provideCarouselHeaderTypeProvider;

    private Provider<WellarexInventoryStore> provideInventoryManagerProvider;

    private Provider<OutOfStockRecommendationsSource> provideTryTheseInsteadGetterProvider;

    private Provider<DataSource<PDPCarouselGetCarouselParams, PDPCarouselGetItemsResponse<OOSProductRecommendationSearch>>> provideTryTheseInsteadRepositoryProvider;

    /**
     * One TimedCache instance is given to the try-these-instead, legacy favorites and favorites
     * repository factories and returned by repositoryCache, so all of them receive the same cache
     * object.
     */
    private Provider<TimedCache> provideRepositoryCacheProvider;

    private Provider<PdpServiceState> provideStateProvider;

    private Provider<ArFeatureChecker> provideXrHelperProvider;

    private Provider<LegacyFavoriteItemsFetcher> provideLegacyFavoriteItemsGetterProvider;

    private Provider<SFListsService> provideSFListsServiceProvider;

    private Provider<DataSource<GetLegacyFavoriteItemsParams, WFResponse<GraphQLResponse>>> provideLegacyFavoriteItemsRepositoryProvider;

    private Provider<FavoriteProductsFetcher> provideFavoriteItemsGetterProvider;

    private Provider<DataSource<GetFavoriteItemsParams, List<FavoriteSku>>> provideFavoriteItemsRepositoryProvider;

    /**
     * Unscoped; reached only through CrossSellFavoritesRepositoryProviderFactory, whose
     * DoubleCheck wrapper is the cached point of access.
     */
    private Provider<ShopFavoritesFetcher> crossSellFavoritesRepositoryImplProvider;

    private Provider<FavoritesLoader> providePDPCrossSellFavoritesRepositoryProvider;

    private Provider<Locale> provideLocaleProvider;

    private Provider<PriceFormatter> providePriceFormatterProvider;

    /**
     * Wires every provider at construction, but DoubleCheck defers each factory's get until first
     * request, so wrapping itself requests no objects.
     */
    public DaggerPdpTryTheseInsteadSectionComponent(TryTheseInsteadModule tryTheseInsteadModule) {
        this.component = this;
        initialize(tryTheseInsteadModule);
    }

    /**
     * Order matters: Java reads a provider field's current value when it is passed to a
     * constructor, so each field must be assigned before any factory that takes it, or that
     * factory would be given null.
     */
    private void initialize(TryTheseInsteadModule tryTheseInsteadModule) {
        // Scoped providers: each factory is wrapped once so it hands out a single cached instance
        Provider factory = new PrimaryBundleFactory(tryTheseInsteadModule);
        this.provideBundleProvider = DoubleCheck.provider(factory);
        // The owner is built from the bundle and is then passed to the next five factories, so it
        // must be assigned before them.
        factory = new BundleFactory(tryTheseInsteadModule, this.provideBundleProvider);
        this.provideOwnerProvider = DoubleCheck.provider(factory);
        factory = new TryTheseInsteadViewProvider(tryTheseInsteadModule, this.provideOwnerProvider);
        this.provideViewProvider = DoubleCheck.provider(factory);
        factory = new TryTheseInsteadRouterProvider(tryTheseInsteadModule, this.provideOwnerProvider);
        this.provideRouterProvider = DoubleCheck.provider(factory);
        factory = new TryTheseInsteadPresenterProvider(tryTheseInsteadModule, this.provideOwnerProvider);
        this.providePresenterProvider = DoubleCheck.provider(factory);
        factory = new TryTheseInsteadInteractorProvider(tryTheseInsteadModule, this.provideOwnerProvider);
        this.provideInteractorProvider = DoubleCheck.provider(factory);
        factory = new TryTheseInsteadRepositoryProvider(tryTheseInsteadModule, this.provideOwnerProvider);
        this.provideRepositoryProvider = DoubleCheck.provider(factory);
        // From here through ProvideQueueFactory each factory takes only the module, so these steps
        // have no ordering needs among themselves.
        factory = new CarouselViewFactory(tryTheseInsteadModule);
        this.provideCarouselViewProvider = DoubleCheck.provider(factory);
        factory = new ProvideLoggerFactory(tryTheseInsteadModule);
        this.provideCarouselRouterProvider = DoubleCheck.provider(factory);
        factory = new ProvideSettingsFactory(tryTheseInsteadModule);
        this.provideCarouselPresenterProvider = DoubleCheck.provider(factory);
        factory = new ProvideStoreFactory(tryTheseInsteadModule);
        this.provideCarouselInteractorProvider = DoubleCheck.provider(factory);
        factory = new ProvideNavigatorFactory(tryTheseInsteadModule);
        this.provideCarouselRepositoryProvider = DoubleCheck.provider(factory);
        // AnalyticsFactory yields the shared TimedCache stored in provideRepositoryCacheProvider.
        factory = new AnalyticsFactory(tryTheseInsteadModule);
        this.provideRepositoryCacheProvider = DoubleCheck.provider(factory);
        factory = new XrHelperFactory(tryTheseInsteadModule);
        this.provideXrHelperProvider = DoubleCheck.provider(factory);
        factory = new SettingsFactory(tryTheseInsteadModule);
        this.provideFeatureTogglesHelperProvider = DoubleCheck.provider(factory);
        factory = new BadgeFactory(tryTheseInsteadModule);
        this.provideInventoryManagerProvider = DoubleCheck.provider(factory);
        factory = new ErrorHandlerFactory(tryTheseInsteadModule);
        this.provideErrorHandlerProvider = DoubleCheck.provider(factory);
        // All three scheduler fields are set in this block, before the repository factories below
        // read them.
        factory = new ComputeThreadFactory(tryTheseInsteadModule);
        this.provideNetworkThreadSchedulerProvider = DoubleCheck.provider(factory);
        factory = new MainThreadFactory(tryTheseInsteadModule);
        this.provideMainThreadSchedulerProvider = DoubleCheck.provider(factory);
        factory = new NetworkThreadFactory(tryTheseInsteadModule);
        this.provideComputeThreadSchedulerProvider = DoubleCheck.provider(factory);
        factory = new ConnectionMonitoringFactory(tryTheseInsteadModule);
        this.provideConnectionMonitoringSubjectProvider = DoubleCheck.provider(factory);
        // GraphQL requests, tracking info and the performance manager are assigned here because
        // LegacyFavoriteItemsGetterFactory takes all three.
        factory = new GraphQLRequestsFactory(tryTheseInsteadModule);
        this.provideGraphQlRequestsProvider = DoubleCheck.provider(factory);
        factory = new ProvideEventBusFactory(tryTheseInsteadModule);
        this.provideTrackingInfoProvider = DoubleCheck.provider(factory);
        factory = new AppConfigFactory(tryTheseInsteadModule);
        this.provideWFTrackingManagerProvider = DoubleCheck.provider(factory);
        factory = new ProvideTrackerFactory(tryTheseInsteadModule);
        this.provideRouterShimProvider = DoubleCheck.provider(factory);
        factory = new MetricsTrackerFactory(tryTheseInsteadModule);
        this.provideWFPerformanceManagerProvider = DoubleCheck.provider(factory);
        // The page tracker is needed further down by ProvideWfTrackerFactory,
        // FavoriteItemsGetterFactory and OosCarouselFactory.
        factory = new PageTrackerFactory(tryTheseInsteadModule);
        this.providePageTrackerProvider = DoubleCheck.provider(factory);
        // Context must precede ContextBoundFactory, which reads this field.
        factory = new ContextFactory(tryTheseInsteadModule);
        this.provideContextProvider = DoubleCheck.provider(factory);
        factory = new LocaleFactory(tryTheseInsteadModule);
        this.provideLocaleProvider = DoubleCheck.provider(factory);
        factory = new PriceFormatterFactory(tryTheseInsteadModule);
        this.providePriceFormatterProvider = DoubleCheck.provider(factory);
        // ProvideQueueFactory supplies the SFListsService that FavoriteItemsGetterFactory takes.
        factory = new ProvideQueueFactory(tryTheseInsteadModule);
        this.provideSFListsServiceProvider = DoubleCheck.provider(factory);
        // Needs both the page tracker and the tracking manager assigned above.
        this.sectionTrackerProvider = new ProvideWfTrackerFactory(this.providePageTrackerProvider, this.provideWFTrackingManagerProvider);
        // The wrapper keeps the first successful result of TryTheseTrackerFactory.get, so one
        // section tracker is drawn for this component even though its source is unscoped.
        factory = new TryTheseTrackerFactory(tryTheseInsteadModule, this.sectionTrackerProvider);
        this.provideTryTheseInsteadTrackerProvider = DoubleCheck.provider(factory);
        this.headerTypeProvider = new ContextBoundFactory(this.provideContextProvider);
        // Builds the carousel header formatter from the module and the context-bound title
        // provider.
        factory = new ProvideHeaderFactory(tryTheseInsteadModule, this.headerTypeProvider);
        this.provideCarouselHeaderTypeProvider = DoubleCheck.provider(factory);
        // Inventory chain: store, then getter, then repository; the repository also takes the
        // shared cache and the network scheduler, so both must already be set.
        factory = new ProvideInventoryGetterFactory(tryTheseInsteadModule, this.provideInventoryManagerProvider);
        this.provideTryTheseInsteadGetterProvider = DoubleCheck.provider(factory);
        factory = new ProvideGetterCacheFactory(tryTheseInsteadModule, this.provideTryTheseInsteadGetterProvider, this.provideRepositoryCacheProvider, this.provideNetworkThreadSchedulerProvider);
        this.provideTryTheseInsteadRepositoryProvider = DoubleCheck.provider(factory);
        // The service state is built from the same cached bundle provider as the owner.
        factory = new ProvideBundleDataFactory(tryTheseInsteadModule, this.provideBundleProvider);
        this.provideStateProvider = DoubleCheck.provider(factory);
        // Legacy favorites chain: a getter from GraphQL requests, tracking info and the
        // performance manager, then a repository over it with the shared cache and network
        // scheduler.
        factory = new LegacyFavoriteItemsGetterFactory(this.provideGraphQlRequestsProvider, this.provideTrackingInfoProvider, this.provideWFPerformanceManagerProvider);
        this.provideLegacyFavoriteItemsGetterProvider = DoubleCheck.provider(factory);
        factory = new LegacyFavoriteItemsRepositoryFactory(this.provideLegacyFavoriteItemsGetterProvider, this.provideRepositoryCacheProvider, this.provideNetworkThreadSchedulerProvider);
        this.provideLegacyFavoriteItemsRepositoryProvider = DoubleCheck.provider(factory);
        // Current favorites chain, built the same way from the lists service, performance manager
        // and page tracker.
        factory = new FavoriteItemsGetterFactory(this.provideSFListsServiceProvider, this.provideWFPerformanceManagerProvider, this.providePageTrackerProvider);
        this.provideFavoriteItemsGetterProvider = DoubleCheck.provider(factory);
        FavoriteItemsRepositoryFactory favoriteItemsRepositoryFactory = new FavoriteItemsRepositoryFactory(this.provideFavoriteItemsGetterProvider, this.provideRepositoryCacheProvider, this.provideNetworkThreadSchedulerProvider);
        this.provideFavoriteItemsRepositoryProvider = DoubleCheck.provider(favoriteItemsRepositoryFactory);
        // Joins both favorites repositories with state, toggles, error handler, schedulers and the
        // connection subject; it is the last input OosCarouselFactory needs.
        this.crossSellFavoritesRepositoryImplProvider = CrossSellFavoritesRepositoryFactory.create(this.provideStateProvider, this.provideFeatureTogglesHelperProvider, this.provideErrorHandlerProvider, this.provideNetworkThreadSchedulerProvider, this.provideMainThreadSchedulerProvider, this.provideConnectionMonitoringSubjectProvider, this.provideLegacyFavoriteItemsRepositoryProvider, this.provideFavoriteItemsRepositoryProvider);
        CrossSellFavoritesRepositoryProviderFactory crossSellFavoritesRepositoryProviderFactory = new CrossSellFavoritesRepositoryProviderFactory(this.crossSellFavoritesRepositoryImplProvider);
        this.providePDPCrossSellFavoritesRepositoryProvider = DoubleCheck.provider(crossSellFavoritesRepositoryProviderFactory);
        // This carousel factory reads providers assigned throughout initialize, including those
        // set just above. It must therefore stay the last step.
        // ProvideHelperFactory.HelperHolder.getInstance() is passed directly rather than through a
        // field of this component.
        factory = new OosCarouselFactory(tryTheseInsteadModule, this.provideCarouselHeaderTypeProvider, this.provideBundleProvider, this.provideRouterShimProvider, this.provideCarouselRouterProvider, this.provideCarouselPresenterProvider, this.provideCarouselInteractorProvider, this.provideCarouselRepositoryProvider, this.provideTryTheseInsteadRepositoryProvider, this.providePriceFormatterProvider, this.provideLocaleProvider, this.providePageTrackerProvider, this.providePDPCrossSellFavoritesRepositoryProvider, this.provideNetworkThreadSchedulerProvider, this.provideMainThreadSchedulerProvider, this.provideComputeThreadSchedulerProvider, this.provideXrHelperProvider, this.provideErrorHandlerProvider, ProvideHelperFactory.HelperHolder.getInstance(), this.provideConnectionMonitoringSubjectProvider);
        // Cached so carouselsComponentGenerator returns one ComponentHolder per component.
        this.provideCarouselsComponentGeneratorProvider = DoubleCheck.provider(factory);
    }

    @Override
    public ShopCollectionLoader carouselRepository() {
        // The first call runs the underlying factory; later calls return that same instance, the
        // one any other consumer of this provider gets.
        return this.provideCarouselRepositoryProvider.get();
    }

    @Override
    public TimedCache repositoryCache() {
        // Same cache object the three repository factories were given.
        return this.provideRepositoryCacheProvider.get();
    }

    @Override
    public CarouselAnalyticsTracker carouselRouter() {
        return this.provideCarouselRouterProvider.get();
    }

    @Override
    public CarouselPresenter carouselPresenter() {
        return this.provideCarouselPresenterProvider.get();
    }

    @Override
    public CarouselInteractor carouselInteractor() {
        return this.provideCarouselInteractorProvider.get();
    }

    @Override
    public CarouselView carouselView() {
        // If the module's searchRepository gives null, this call throws rather than returning
        // null.
        return this.provideCarouselViewProvider.get();
    }

    @Override
    public WfTrackingManager wfTrackingManager() {
        return this.provideWFTrackingManagerProvider.get();
    }

    @Override
    public CarouselAnalyticsListener routerShim() {
        return this.provideRouterShimProvider.get();
    }

    @Override
    public TransactionToken trackingInfo() {
        return this.provideTrackingInfoProvider.get();
    }

    @Override
    public GraphQLRequests graphQlRequests() {
        return this.provideGraphQlRequestsProvider.get();
    }

    @Override
    public Scheduler mainThreadScheduler() {
        return this.provideMainThreadSchedulerProvider.get();
    }

    @Override
    public Scheduler networkThreadScheduler() {
        // Same scheduler instance the repository, favorites and carousel factories were given.
        return this.provideNetworkThreadSchedulerProvider.get();
    }

    @Override
    public Scheduler computeThreadScheduler() {
        return this.provideComputeThreadSchedulerProvider.get();
    }

    @Override
    public ErrorHandler errorHandler() {
        return this.provideErrorHandlerProvider.get();
    }

    @Override
    public FeatureTogglesHelper featureTogglesHelper() {
        return this.provideFeatureTogglesHelperProvider.get();
    }

    @Override
    public io.reactivex.subjects.BehaviorSubject<Boolean> connectionMonitoringSubject() {
        // Hands out the one subject instance shared with the favorites and carousel factories.
        return this.provideConnectionMonitoringSubjectProvider.get();
    }

    @Override
    public ArFeatureChecker xrHelper() {
        return this.provideXrHelperProvider.get();
    }

    @Override
    public PerformanceManager wfPerformanceManager() {
        return this.provideWFPerformanceManagerProvider.get();
    }

    @Override
    public TrackablePage pageTracker() {
        return this.providePageTrackerProvider.get();
    }

    @Override
    public SFListsService sfListsService() {
        return this.provideSFListsServiceProvider.get();
    }

    @Override
    public Context context() {
        // The context cached here is also what ContextBoundFactory reads.
        return this.provideContextProvider.get();
    }

    @Override
    public Locale locale() {
        return this.provideLocaleProvider.get();
    }

    @Override
    public PriceFormatter priceFormatter() {
        return this.providePriceFormatterProvider.get();
    }

    public ComponentHolder carouselsComponentGenerator() {
        // The first call runs OosCarouselFactory through its wrapper; later calls return the
        // cached holder.
        return this.provideCarouselsComponentGeneratorProvider.get();
    }

    @Override
    public WellarexInventoryStore inventoryManager() {
        return this.provideInventoryManagerProvider.get();
    }

    @Override
    public ConciergeView view() {
        // Returns the cached view from TryTheseInsteadViewProvider, which was built with the owner
        // provider.
        return this.provideViewProvider.get();
    }

    public ConciergeCallbacks tryTheseInsteadTracker() {
        // The first call draws the section tracker through TryTheseTrackerFactory and throws
        // NullPointerException if it is null; later calls return the cached tracker.
        return this.provideTryTheseInsteadTrackerProvider.get();
    }

    /**
     * Entry point for creating a component; set the module on the returned Builder before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the module until build; repeated calls to pdpTryTheseInsteadSectionModule keep only
     * the last module.
     */
    public final static class Builder {
        private TryTheseInsteadModule tryTheseInsteadModule;

        public Builder() {
        }

        public Builder pdpTryTheseInsteadSectionModule(TryTheseInsteadModule tryTheseInsteadModule) {
            this.tryTheseInsteadModule = tryTheseInsteadModule;
            return this;
        }

        /**
         * Each call creates a new component with its own provider wrappers, so cached objects are
         * not shared between builds.
         */
        public TryTheseInsteadComponent build() {
            // Fails with an exception when no module was set, so the constructor never receives a
            // null module from here.
            Preconditions.checkBuilderRequirement(this.tryTheseInsteadModule, TryTheseInsteadModule.class);
            return new DaggerPdpTryTheseInsteadSectionComponent(this.tryTheseInsteadModule);
        }
    }
}
