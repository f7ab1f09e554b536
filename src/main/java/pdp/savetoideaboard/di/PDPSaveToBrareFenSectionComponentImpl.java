package pdp.savetoideaboard.di;

import scribe.page.TrackablePage;
import app.ar.ArFeatureChecker;
import app.auth.LoginStateProvider;
import d.a.buildinfo.BuildConfigProvider;
import app.cache.ttl.TimedCache;
import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;
import app.di.providers.CollectionUtils;
import app.data.loader.DataSource;
import app.errorhandler.ErrorHandler;
import app.core.featuretoggles.FeatureTogglesHelper;
import app.favorites.BrareFenSource;
import app.lists.service.SFListsService;
import listservice.model.FavoriteSku;
import app.pdp.Converter2;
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
import app.pdp.servicestate.PdpServiceState;
import app.perf.metric.PerformanceManager;
import app.daltevel.save.Clearable;
import app.daltevel.save.ProductSaveListener;
import app.daltevel.save.SaveActions;
import app.daltevel.save.SaveDataView;
import app.daltevel.save.SaveMessages;
import app.daltevel.save.SavePresenterView;
import app.daltevel.save.SaveView;
import app.cache.savetoideaboard.mapper.SaveToBrareFenDataModelMapper;
import app.cache.savetoideaboard.mapper.TransformerFactoryOne;
import app.cache.savetoideaboard.mapper.TransformerFactoryTwo;
import app.cache.savetoideaboard.model.PdpSaveToBrareFenDataModel;
import app.cache.savetoideaboard.model.PdpSaveToBrareFenViewModel;
import app.cache.savetoideaboard.view.BrareFenChangeProviderDelegateFactory;
import app.cache.savetoideaboard.view.PDPSaveToBrareFenChangeProviderDelegateImpl;
import app.cache.savetoideaboard.view.SaveToBrareFenTrackerImpl;
import app.cache.savetoideaboard.view.TrackingDelegateFactory;
import app.section.SectionContract;
import app.resources6.StoreConfig;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import m2.a.a_2;

import java.util.List;

/**
 * One a_2 field per binding of the save-to-idea-board section, all built from a single module when
 * the component is created. Each accessor below only calls get() on its field.
 */
public final class PDPSaveToBrareFenSectionComponentImpl implements PDPSaveToBrareFenComponent {
  private final PDPSaveToBrareFenSectionComponentImpl pDPSaveToBrareFenSectionComponent = this;

  private a_2<SectionContract.SectionItem> provideBundleProvider;

  private a_2<SectionContract.SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;

  private a_2<SaveActions> provideViewProvider;

  private a_2<SaveDataView> provideRouterProvider;

  private a_2<SaveView> providePresenterProvider;

  private a_2<SavePresenterView> provideInteractorProvider;

  private a_2<ProductSaveListener> provideShimProvider;

  private a_2<WfTrackingManager> provideSaveButtonTrackingManagerProvider;

  private a_2<TransactionToken> providesaveToBrareFenTrackerProvider;

  private a_2<SaveToBrareFenTrackerImpl> pDPSaveToBrareFenSectionTrackerProvider;

  private a_2<SaveMessages> provideTrackerProvider;

  private a_2<ArFeatureChecker> provideXReHelperProvider;

  private a_2<BuildConfigProvider> provideBuildConfigProvider;

  private a_2<LoginStateProvider> provideLoginStateProvider;

  private a_2<StoreConfig> provideStoreFeatureProvider;

  private a_2<FeatureTogglesHelper> provideFeatureTogglesHelperProvider;

  private a_2<ErrorHandler> provideErrorHandlerProvider;

  private a_2<l2.b.u> provideNetworkThreadSchedulerProvider;

  private a_2<l2.b.u> provideMainThreadSchedulerProvider;

  private a_2<l2.b.u> provideComputeThreadSchedulerProvider;

  private a_2<l2.b.j0.a_2<Boolean>> provideConnectionMonitoringSubjectProvider;

  private a_2<TimedCache> provideCacheProvider;

  private a_2<GraphQLRequests> provideGraphQLRequestsProvider;

  private a_2<PerformanceManager> provideWFPerformanceManagerProvider;

  private a_2<SFListsService> provideSFListsServiceProvider;

  private a_2<TrackablePage> providePageTrackerProvider;

  private a_2<BrareFenSource> provideBrareFenChangeProvider;

  private a_2<Converter2<SaveToBrareFenDataModelMapper.Input, PdpSaveToBrareFenDataModel>> providePDPSaveToIdeaModelTransformerProvider;

  private a_2<Converter2<PdpSaveToBrareFenDataModel, PdpSaveToBrareFenViewModel>> providePDPSaveToBrareFenModelTransformerProvider;

  private a_2<PdpServiceState> provideStateProvider;

  private a_2<LegacyFavoriteItemsFetcher> provideLegacyFavoriteItemsGetterProvider;

  private a_2<DataSource<GetLegacyFavoriteItemsParams, WFResponse<GraphQLResponse>>> provideLegacyFavoriteItemsRepositoryProvider;

  private a_2<FavoriteProductsFetcher> provideFavoriteItemsGetterProvider;

  private a_2<DataSource<GetFavoriteItemsParams, List<FavoriteSku>>> provideFavoriteItemsRepositoryProvider;

  private a_2<ShopFavoritesFetcher> pDPCrossSellFavoritesRepositoryImplProvider;

  private a_2<FavoritesLoader> providePDPCrossSellFavoritesRepositoryProvider;

  private a_2<PDPSaveToBrareFenChangeProviderDelegateImpl> pDPSaveToBrareFenChangeProviderDelegateImplProvider;

  private a_2<Clearable> provideBrareFenChangeProviderDelegateProvider;

  /**
   * Private, so Builder.build() is the only way to create a component. initialize() is called
   * nowhere else, so every field is set exactly once.
   */
  private PDPSaveToBrareFenSectionComponentImpl(PDPSaveToBrareFenSectionModule pDPSaveToBrareFenSectionModuleParam) {

    initialize(pDPSaveToBrareFenSectionModuleParam);

  }
  /**
   * Order matters here. Every factory receives the current value of the fields it is given, so a
   * field must be assigned before the line that passes it on. For example, moving the owner
   * binding above the bundle binding would give BundleEventsFactory a null bundle provider that is
   * never replaced.
   */
  private void initialize(final PDPSaveToBrareFenSectionModule pDPSaveToBrareFenSectionModuleParam) {
    // scoped bindings are wrapped in a double-check provider unless they already are one
    a_2 bundleFactory = new BundleProviderFactory(pDPSaveToBrareFenSectionModuleParam);
    // Assigned first because both the owner factory and StateFactory capture it.
    this.provideBundleProvider = !(bundleFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(bundleFactory) : bundleFactory;
    a_2 ownerFactory = new BundleEventsFactory(pDPSaveToBrareFenSectionModuleParam, provideBundleProvider);
    // The view, router, presenter and interactor factories all capture the owner binding, so it
    // has to stay above them.
    this.provideOwnerProvider = !(ownerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(ownerFactory) : ownerFactory;
    a_2 viewFactory = new ViewProvider(pDPSaveToBrareFenSectionModuleParam, provideOwnerProvider);
    this.provideViewProvider = !(viewFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(viewFactory) : viewFactory;
    a_2 routerFactory = new RouterProvider(pDPSaveToBrareFenSectionModuleParam, provideOwnerProvider);
    this.provideRouterProvider = !(routerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(routerFactory) : routerFactory;
    a_2 presenterFactory = new PresenterProvider(pDPSaveToBrareFenSectionModuleParam, provideOwnerProvider);
    this.providePresenterProvider = !(presenterFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(presenterFactory) : presenterFactory;
    a_2 interactorFactory = new InteractorProvider(pDPSaveToBrareFenSectionModuleParam, provideOwnerProvider);
    // The interactor binding is captured again near the end by the idea-board change delegate
    // factory.
    this.provideInteractorProvider = !(interactorFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(interactorFactory) : interactorFactory;
    a_2 shimFactory = new ShimFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideShimProvider = !(shimFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(shimFactory) : shimFactory;
    a_2 saveButtonTrackingManagerFactory = new SaveButtonTrackingManagerFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideSaveButtonTrackingManagerProvider = !(saveButtonTrackingManagerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(saveButtonTrackingManagerFactory) : saveButtonTrackingManagerFactory;
    // This token binding feeds both the tracking delegate below and the legacy favorites getter
    // further down.
    a_2 saveToBrareFenTrackerFactory = new TrackingInfoFactory(pDPSaveToBrareFenSectionModuleParam);
    this.providesaveToBrareFenTrackerProvider = !(saveToBrareFenTrackerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(saveToBrareFenTrackerFactory) : saveToBrareFenTrackerFactory;
    // Left without the k2.c.a_2 wrap. In this class it is only handed to TrackerProviderFactory,
    // whose own result is wrapped.
    this.pDPSaveToBrareFenSectionTrackerProvider = new TrackingDelegateFactory(provideSaveButtonTrackingManagerProvider, providesaveToBrareFenTrackerProvider);
    a_2 trackerFactory = new TrackerProviderFactory(pDPSaveToBrareFenSectionModuleParam, pDPSaveToBrareFenSectionTrackerProvider);
    this.provideTrackerProvider = !(trackerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(trackerFactory) : trackerFactory;
    a_2 xReHelperFactory = new XReHelperFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideXReHelperProvider = !(xReHelperFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(xReHelperFactory) : xReHelperFactory;
    a_2 buildConfigFactory = new CacheProviderFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideBuildConfigProvider = !(buildConfigFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(buildConfigFactory) : buildConfigFactory;
    a_2 loginStateFactory = new LoginStateFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideLoginStateProvider = !(loginStateFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(loginStateFactory) : loginStateFactory;
    a_2 storeFeatureFactory = new StoreFeatureFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideStoreFeatureProvider = !(storeFeatureFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(storeFeatureFactory) : storeFeatureFactory;
    // Feature toggles and the error handler are set early because the cross-sell repository
    // factory captures both.
    a_2 featureTogglesFactory = new FeatureTogglesFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideFeatureTogglesHelperProvider = !(featureTogglesFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(featureTogglesFactory) : featureTogglesFactory;
    a_2 errorHandlerFactory = new ErrorHandlerProviderFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideErrorHandlerProvider = !(errorHandlerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(errorHandlerFactory) : errorHandlerFactory;
    a_2 networkSchedulerFactory = new SubscribeOnSchedulerFactory(pDPSaveToBrareFenSectionModuleParam);
    // The network scheduler is shared by both favorites repositories and the cross-sell
    // repository, so all three read the same binding.
    this.provideNetworkThreadSchedulerProvider = !(networkSchedulerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(networkSchedulerFactory) : networkSchedulerFactory;
    a_2 mainSchedulerFactory = new ObserveOnSchedulerFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideMainThreadSchedulerProvider = !(mainSchedulerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(mainSchedulerFactory) : mainSchedulerFactory;
    a_2 computeSchedulerFactory = new ErrorHandlerFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideComputeThreadSchedulerProvider = !(computeSchedulerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(computeSchedulerFactory) : computeSchedulerFactory;
    a_2 connectionSubjectFactory = new BooleanSubjectFactory(pDPSaveToBrareFenSectionModuleParam);
    // The connection subject is exposed through getEnabledSubject() and is also passed to the
    // cross-sell repository.
    this.provideConnectionMonitoringSubjectProvider = !(connectionSubjectFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(connectionSubjectFactory) : connectionSubjectFactory;
    a_2 cacheFactory = new CacheFactory(pDPSaveToBrareFenSectionModuleParam);
    // One cache binding backs both the legacy and the current favorites repositories.
    this.provideCacheProvider = !(cacheFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(cacheFactory) : cacheFactory;
    a_2 graphQLRequestsFactory = new GraphQLRequestsFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideGraphQLRequestsProvider = !(graphQLRequestsFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(graphQLRequestsFactory) : graphQLRequestsFactory;
    a_2 performanceManagerFactory = new PerformanceManagerFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideWFPerformanceManagerProvider = !(performanceManagerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(performanceManagerFactory) : performanceManagerFactory;
    // The lists service and page tracker bindings are needed by the current favorites getter
    // further down, so they are set before it.
    a_2 sfListsServiceFactory = new SFListsServiceFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideSFListsServiceProvider = !(sfListsServiceFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(sfListsServiceFactory) : sfListsServiceFactory;
    a_2 pageTrackerFactory = new PageTrackerFactory(pDPSaveToBrareFenSectionModuleParam);
    this.providePageTrackerProvider = !(pageTrackerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(pageTrackerFactory) : pageTrackerFactory;
    // The idea-board change source is set here, ahead of the change delegate factory that captures
    // it.
    a_2 brareFenChangeFactory = new BrareFenChangeFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideBrareFenChangeProvider = !(brareFenChangeFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(brareFenChangeFactory) : brareFenChangeFactory;
    // The mapper from TransformerFactoryOne is the a_2 that TransformerFactory delegates to, so
    // pdpSaveToIdeaModelTransformer() ends up returning whatever it yields.
    TransformerFactoryOne transformerOne = TransformerFactoryOne.InstanceHolder.create();
    a_2 modelTransformerFactory = new TransformerFactory(pDPSaveToBrareFenSectionModuleParam, transformerOne);
    this.providePDPSaveToIdeaModelTransformerProvider = !(modelTransformerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(modelTransformerFactory) : modelTransformerFactory;
    // The second transformer uses the same arrangement, with TransformerFactoryTwo as the source
    // behind TransformerFactory2.
    TransformerFactoryTwo transformerTwo = TransformerFactoryTwo.InstanceHolder.create();
    a_2 boardModelTransformerFactory = new TransformerFactory2(pDPSaveToBrareFenSectionModuleParam, transformerTwo);
    this.providePDPSaveToBrareFenModelTransformerProvider = !(boardModelTransformerFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(boardModelTransformerFactory) : boardModelTransformerFactory;
    // Reads the bundle binding assigned at the top, and is itself captured by the cross-sell
    // repository below.
    a_2 stateFactory = new StateFactory(pDPSaveToBrareFenSectionModuleParam, provideBundleProvider);
    this.provideStateProvider = !(stateFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(stateFactory) : stateFactory;
    // The legacy getter is built from the GraphQL requests, the tracking token binding and the
    // performance manager, all assigned above.
    a_2 legacyGetterFactory = new LegacyFavoriteItemsGetterFactory(provideGraphQLRequestsProvider, providesaveToBrareFenTrackerProvider, provideWFPerformanceManagerProvider);
    this.provideLegacyFavoriteItemsGetterProvider = !(legacyGetterFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(legacyGetterFactory) : legacyGetterFactory;
    // Each repository captures its getter binding, so getter and repository must stay in this
    // order.
    a_2 legacyRepositoryFactory = new LegacyFavoriteItemsRepositoryFactory(provideLegacyFavoriteItemsGetterProvider, provideCacheProvider, provideNetworkThreadSchedulerProvider);
    this.provideLegacyFavoriteItemsRepositoryProvider = !(legacyRepositoryFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(legacyRepositoryFactory) : legacyRepositoryFactory;
    // The current getter uses the lists service, performance manager and page tracker instead of
    // GraphQL requests.
    a_2 favoriteGetterFactory = new FavoriteItemsGetterFactory(provideSFListsServiceProvider, provideWFPerformanceManagerProvider, providePageTrackerProvider);
    this.provideFavoriteItemsGetterProvider = !(favoriteGetterFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(favoriteGetterFactory) : favoriteGetterFactory;
    a_2 favoriteRepositoryFactory = new FavoriteItemsRepositoryFactory(provideFavoriteItemsGetterProvider, provideCacheProvider, provideNetworkThreadSchedulerProvider);
    this.provideFavoriteItemsRepositoryProvider = !(favoriteRepositoryFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(favoriteRepositoryFactory) : favoriteRepositoryFactory;
    // Needs the state, toggles, error handler, network and main schedulers, connection subject and
    // both repositories, so it has to come after all of them. It is left unwrapped and only read
    // by the factory on the next line.
    this.pDPCrossSellFavoritesRepositoryImplProvider = CrossSellFavoritesRepositoryFactory.create(provideStateProvider, provideFeatureTogglesHelperProvider, provideErrorHandlerProvider, provideNetworkThreadSchedulerProvider, provideMainThreadSchedulerProvider, provideConnectionMonitoringSubjectProvider, provideLegacyFavoriteItemsRepositoryProvider, provideFavoriteItemsRepositoryProvider);
    a_2 crossSellRepositoryFactory = new CrossSellFavoritesRepositoryProviderFactory(pDPCrossSellFavoritesRepositoryImplProvider);
    this.providePDPCrossSellFavoritesRepositoryProvider = !(crossSellRepositoryFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(crossSellRepositoryFactory) : crossSellRepositoryFactory;
    // Also unwrapped. It joins the interactor with the idea-board change source and is read only
    // by DelegateFactory.
    this.pDPSaveToBrareFenChangeProviderDelegateImplProvider = new BrareFenChangeProviderDelegateFactory(provideInteractorProvider, provideBrareFenChangeProvider);
    a_2 delegateFactory = new DelegateFactory(pDPSaveToBrareFenSectionModuleParam, pDPSaveToBrareFenChangeProviderDelegateImplProvider);
    this.provideBrareFenChangeProviderDelegateProvider = !(delegateFactory instanceof k2.c.a_2) ? new k2.c.a_2<>(delegateFactory) : delegateFactory;
  }

  @Override
  public ProductSaveListener shim() {
    return provideShimProvider.get();
  }

  @Override
  public SaveActions view() {
    return provideViewProvider.get();
  }

  @Override
  public SaveDataView router() {
    return provideRouterProvider.get();
  }

  @Override
  public SaveView presenter() {
    return providePresenterProvider.get();
  }

  @Override
  public SavePresenterView interactor() {
    return provideInteractorProvider.get();
  }

  public SectionContract.SectionItem bundle() {
    return provideBundleProvider.get();
  }

  public Clearable brareFenChangeProviderDelegate() {
    return provideBrareFenChangeProviderDelegateProvider.get();
  }

  public SaveMessages tracker() {
    return provideTrackerProvider.get();
  }

  @Override
  public ArFeatureChecker xReHelper() {
    return provideXReHelperProvider.get();
  }

  @Override
  public BuildConfigProvider buildConfig() {
    return provideBuildConfigProvider.get();
  }

  @Override
  public LoginStateProvider loginState() {
    return provideLoginStateProvider.get();
  }

  @Override
  public StoreConfig getStoreFeatureProvider() {
    return provideStoreFeatureProvider.get();
  }

  @Override
  public FeatureTogglesHelper featureTogglesHelper() {
    return provideFeatureTogglesHelperProvider.get();
  }

  @Override
  public ErrorHandler errorHandler() {
    return provideErrorHandlerProvider.get();
  }

  @Override
  public l2.b.u networkThreadScheduler() {
    return provideNetworkThreadSchedulerProvider.get();
  }

  @Override
  public l2.b.u mainThreadScheduler() {
    return provideMainThreadSchedulerProvider.get();
  }

  @Override
  public l2.b.u computeThreadScheduler() {
    return provideComputeThreadSchedulerProvider.get();
  }

  @Override
  public l2.b.j0.a_2<Boolean> getEnabledSubject() {
    return provideConnectionMonitoringSubjectProvider.get();
  }

  @Override
  public TimedCache cache() {
    return provideCacheProvider.get();
  }

  @Override
  public GraphQLRequests getGraphQLRequests6() {
    return provideGraphQLRequestsProvider.get();
  }

  @Override
  public PerformanceManager performanceManager() {
    return provideWFPerformanceManagerProvider.get();
  }

  @Override
  public SFListsService sfListsService() {
    return provideSFListsServiceProvider.get();
  }

  @Override
  public TrackablePage getCartRepository() {
    return providePageTrackerProvider.get();
  }

  @Override
  public BrareFenSource brareFenChange() {
    return provideBrareFenChangeProvider.get();
  }

  public Converter2<SaveToBrareFenDataModelMapper.Input, PdpSaveToBrareFenDataModel> pdpSaveToIdeaModelTransformer() {
    return providePDPSaveToIdeaModelTransformerProvider.get();
  }

  public Converter2<PdpSaveToBrareFenDataModel, PdpSaveToBrareFenViewModel> pdpSaveToBrareFenModelTransformer(
      ) {
    return providePDPSaveToBrareFenModelTransformerProvider.get();
  }

  @Override
  public TransactionToken saveToBrareFenTracker() {
    return providesaveToBrareFenTrackerProvider.get();
  }

  @Override
  public WfTrackingManager saveButtonTrackingManager() {
    return provideSaveButtonTrackingManagerProvider.get();
  }

  public FavoritesLoader pdpCrossSellFavoritesRepository() {
    return providePDPCrossSellFavoritesRepositoryProvider.get();
  }

  public static final class Builder {
    private PDPSaveToBrareFenSectionModule pDPSaveToBrareFenSectionModule;

    public Builder() {
    }

    /**
     * The module must be set first, since the component has no other source for it and every
     * binding is built from it.
     */
    public PDPSaveToBrareFenComponent build() {
      CollectionUtils.checkBuilderRequirement(pDPSaveToBrareFenSectionModule, PDPSaveToBrareFenSectionModule.class);
      return new PDPSaveToBrareFenSectionComponentImpl(pDPSaveToBrareFenSectionModule);
    }

    /**
     * Returns this for chaining. A second call replaces the module set earlier.
     */
    public Builder setPDPSaveToBrareFenSectionModule(PDPSaveToBrareFenSectionModule pDPSaveToBrareFenSectionModule) {
      this.pDPSaveToBrareFenSectionModule = pDPSaveToBrareFenSectionModule;
      return this;
    }
  }
}
