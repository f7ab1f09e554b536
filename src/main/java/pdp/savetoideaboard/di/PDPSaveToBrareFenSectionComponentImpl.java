/*
 * Builds the object graph for the PDP save-to-BrareFen section from one
 * PDPSaveToBrareFenSectionModule and exposes it through the PDPSaveToBrareFenComponent accessors.
 * Builder.build checks that a module is set and calls the private constructor, which runs
 * initialize once to assign every Provider field. Most fields are factories wrapped in
 * DoubleCheck, so each binding is created on its first get() and reused for the life of the
 * component, and accessor pairs that read the same field return the same object. Data flows along
 * a chain: the bundle feeds the owner and the state, the owner feeds view, router, presenter and
 * interactor, and the schedulers, cache, services and state feed the favorites getters,
 * repositories and cross-sell loader.
 */
package pdp.savetoideaboard.di;

import scribe.page.TrackablePage;
import app.ar.ArFeatureChecker;
import app.auth.LoginStateProvider;
import d.a.buildinfo.BuildConfigProvider;
import app.cache.ttl.TimedCache;
import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;
import dagger.internal.Preconditions;
import app.data.loader.DataSource;
import app.errorhandler.ErrorHandler;
import app.featuretoggles.FeatureTogglesHelper;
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
import app.daltevel.save.SaveContract.SaveActions;
import app.daltevel.save.SaveContract.SaveDataView;
import app.daltevel.save.SaveContract.SaveMessages;
import app.daltevel.save.SaveContract.SavePresenterView;
import app.daltevel.save.SaveContract.SaveView;
import app.cache.savetoideaboard.mapper.SaveToBrareFenDataModelMapper;
import app.cache.savetoideaboard.mapper.SaveToBrareFenViewModelMapper;
import app.cache.savetoideaboard.mapper.TransformerFactoryOne;
import app.cache.savetoideaboard.mapper.TransformerFactoryTwo;
import app.cache.savetoideaboard.model.PDPSaveToBrareFenDataModel;
import app.cache.savetoideaboard.model.PDPSaveToBrareFenViewModel;
import app.cache.savetoideaboard.view.BrareFenChangeProviderDelegateFactory;
import app.cache.savetoideaboard.view.PDPSaveToBrareFenChangeProviderDelegateImpl;
import app.cache.savetoideaboard.view.SaveToBrareFenTrackerImpl;
import app.cache.savetoideaboard.view.TrackingDelegateFactory;
import app.section.SectionContract;
import app.resources6.StoreConfig;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import javax.inject.Provider;

import java.util.List;

public final class PDPSaveToBrareFenSectionComponentImpl implements PDPSaveToBrareFenComponent {
  private final PDPSaveToBrareFenSectionComponentImpl pDPSaveToBrareFenSectionComponent = this;

  /**
   * Root of the graph: the section bundle comes only from the module and is read by both the owner
   * factory and the state factory, so both see the same SectionItem.
   */
  private Provider<SectionContract.SectionItem> provideBundleProvider;

  /**
   * The view, router, presenter and interactor factories all receive this one cached provider, so
   * the four of them share a single owner instance.
   */
  private Provider<SectionContract.SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;

  private Provider<SaveActions> provideViewProvider;

  private Provider<SaveDataView> provideRouterProvider;

  private Provider<SaveView> providePresenterProvider;

  private Provider<SavePresenterView> provideInteractorProvider;

  private Provider<ProductSaveListener> provideShimProvider;

  private Provider<WfTrackingManager> provideSaveButtonTrackingManagerProvider;

  private Provider<TransactionToken> providesaveToBrareFenTrackerProvider;

  private Provider<SaveToBrareFenTrackerImpl> pDPSaveToBrareFenSectionTrackerProvider;

  private Provider<SaveMessages> provideTrackerProvider;

  private Provider<ArFeatureChecker> provideXReHelperProvider;

  private Provider<BuildConfigProvider> provideBuildConfigProvider;

  private Provider<LoginStateProvider> provideLoginStateProvider;

  private Provider<StoreConfig> provideStoreFeatureProvider;

  private Provider<FeatureTogglesHelper> provideFeatureTogglesHelperProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  /**
   * Both favorites repositories and the cross-sell repository receive this provider, so they all
   * get the same Scheduler instance from this component.
   */
  private Provider<io.reactivex.Scheduler> provideNetworkThreadSchedulerProvider;

  private Provider<io.reactivex.Scheduler> provideMainThreadSchedulerProvider;

  private Provider<io.reactivex.Scheduler> provideComputeThreadSchedulerProvider;

  private Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> provideConnectionMonitoringSubjectProvider;

  /**
   * Both the legacy and the newer favorites repository receive this provider, so they share one
   * TimedCache per component.
   */
  private Provider<TimedCache> provideCacheProvider;

  private Provider<GraphQLRequests> provideGraphQLRequestsProvider;

  private Provider<PerformanceManager> provideWFPerformanceManagerProvider;

  private Provider<SFListsService> provideSFListsServiceProvider;

  private Provider<TrackablePage> providePageTrackerProvider;

  private Provider<BrareFenSource> provideBrareFenChangeProvider;

  private Provider<SaveToBrareFenDataModelMapper> providePDPSaveToIdeaModelTransformerProvider;

  private Provider<SaveToBrareFenViewModelMapper> providePDPSaveToBrareFenModelTransformerProvider;

  private Provider<PdpServiceState> provideStateProvider;

  private Provider<LegacyFavoriteItemsFetcher> provideLegacyFavoriteItemsGetterProvider;

  private Provider<DataSource<GetLegacyFavoriteItemsParams, WFResponse<GraphQLResponse>>> provideLegacyFavoriteItemsRepositoryProvider;

  private Provider<FavoriteProductsFetcher> provideFavoriteItemsGetterProvider;

  private Provider<DataSource<GetFavoriteItemsParams, List<FavoriteSku>>> provideFavoriteItemsRepositoryProvider;

  /**
   * Not wrapped in DoubleCheck. In this class its only consumer is
   * CrossSellFavoritesRepositoryProviderFactory, whose own result is wrapped.
   */
  private Provider<ShopFavoritesFetcher> pDPCrossSellFavoritesRepositoryImplProvider;

  private Provider<FavoritesLoader> providePDPCrossSellFavoritesRepositoryProvider;

  /**
   * Also left unwrapped. Only DelegateFactory reads it, and that factory's result is the cached
   * one.
   */
  private Provider<PDPSaveToBrareFenChangeProviderDelegateImpl> pDPSaveToBrareFenChangeProviderDelegateImplProvider;

  private Provider<Clearable> provideBrareFenChangeProviderDelegateProvider;

  /**
   * Private, so instances come only from Builder.build, which has already rejected a missing
   * module.
   */
  private PDPSaveToBrareFenSectionComponentImpl(PDPSaveToBrareFenSectionModule pDPSaveToBrareFenSectionModuleParam) {

    initialize(pDPSaveToBrareFenSectionModuleParam);

  }
  /**
   * Order matters here. Each factory constructor receives the current value of the fields it
   * depends on, so a provider must be assigned before any later step passes it on. For example,
   * moving the bundle binding below the owner binding would hand BundleEventsFactory a null
   * provider.
   */
  private void initialize(final PDPSaveToBrareFenSectionModule pDPSaveToBrareFenSectionModuleParam) {
    // scoped bindings are wrapped in a double-check provider unless they already are one
    Provider bundleFactory = new BundleProviderFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideBundleProvider = dagger.internal.DoubleCheck.provider(bundleFactory);
    Provider ownerFactory = new BundleEventsFactory(pDPSaveToBrareFenSectionModuleParam, provideBundleProvider);
    this.provideOwnerProvider = dagger.internal.DoubleCheck.provider(ownerFactory);
    Provider viewFactory = new ViewProvider(pDPSaveToBrareFenSectionModuleParam, provideOwnerProvider);
    this.provideViewProvider = dagger.internal.DoubleCheck.provider(viewFactory);
    Provider routerFactory = new RouterProvider(pDPSaveToBrareFenSectionModuleParam, provideOwnerProvider);
    this.provideRouterProvider = dagger.internal.DoubleCheck.provider(routerFactory);
    Provider presenterFactory = new PresenterProvider(pDPSaveToBrareFenSectionModuleParam, provideOwnerProvider);
    this.providePresenterProvider = dagger.internal.DoubleCheck.provider(presenterFactory);
    Provider interactorFactory = new InteractorProvider(pDPSaveToBrareFenSectionModuleParam, provideOwnerProvider);
    this.provideInteractorProvider = dagger.internal.DoubleCheck.provider(interactorFactory);
    Provider shimFactory = new ShimFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideShimProvider = dagger.internal.DoubleCheck.provider(shimFactory);
    Provider saveButtonTrackingManagerFactory = new SaveButtonTrackingManagerFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideSaveButtonTrackingManagerProvider = dagger.internal.DoubleCheck.provider(saveButtonTrackingManagerFactory);
    // The TransactionToken binding is shared. The tracking delegate and the legacy favorites
    // getter both receive this cached provider, and getTransactionToken returns that same token.
    Provider saveToBrareFenTrackerFactory = new TrackingInfoFactory(pDPSaveToBrareFenSectionModuleParam);
    this.providesaveToBrareFenTrackerProvider = dagger.internal.DoubleCheck.provider(saveToBrareFenTrackerFactory);
    // Left without the DoubleCheck wrap. In this class it is only handed to TrackerProviderFactory,
    // whose own result is wrapped.
    this.pDPSaveToBrareFenSectionTrackerProvider = new TrackingDelegateFactory(provideSaveButtonTrackingManagerProvider, providesaveToBrareFenTrackerProvider);
    // TrackerProviderFactory hands back whatever the unwrapped delegate factory builds. Wrapping
    // it here makes that first tracker the only one tracker() ever returns.
    Provider trackerFactory = new TrackerProviderFactory(pDPSaveToBrareFenSectionModuleParam, pDPSaveToBrareFenSectionTrackerProvider);
    this.provideTrackerProvider = dagger.internal.DoubleCheck.provider(trackerFactory);
    // From here through the BrareFenChange binding, each factory takes only the module. Their
    // order among themselves therefore does not matter, but they must all be assigned before the
    // favorites factories that read them.
    Provider xReHelperFactory = new ObnerenPreferencesFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideXReHelperProvider = dagger.internal.DoubleCheck.provider(xReHelperFactory);
    Provider buildConfigFactory = new CacheProviderFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideBuildConfigProvider = dagger.internal.DoubleCheck.provider(buildConfigFactory);
    Provider loginStateFactory = new LoginStateFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideLoginStateProvider = dagger.internal.DoubleCheck.provider(loginStateFactory);
    Provider storeFeatureFactory = new StoreFeatureFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideStoreFeatureProvider = dagger.internal.DoubleCheck.provider(storeFeatureFactory);
    Provider featureTogglesFactory = new FeatureTogglesFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideFeatureTogglesHelperProvider = dagger.internal.DoubleCheck.provider(featureTogglesFactory);
    Provider errorHandlerFactory = new ErrorHandlerProviderFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideErrorHandlerProvider = dagger.internal.DoubleCheck.provider(errorHandlerFactory);
    Provider networkSchedulerFactory = new SubscribeOnSchedulerFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideNetworkThreadSchedulerProvider = dagger.internal.DoubleCheck.provider(networkSchedulerFactory);
    Provider mainSchedulerFactory = new ObserveOnSchedulerFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideMainThreadSchedulerProvider = dagger.internal.DoubleCheck.provider(mainSchedulerFactory);
    Provider computeSchedulerFactory = new ErrorHandlerFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideComputeThreadSchedulerProvider = dagger.internal.DoubleCheck.provider(computeSchedulerFactory);
    Provider connectionSubjectFactory = new BooleanSubjectFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideConnectionMonitoringSubjectProvider = dagger.internal.DoubleCheck.provider(connectionSubjectFactory);
    Provider cacheFactory = new CacheFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideCacheProvider = dagger.internal.DoubleCheck.provider(cacheFactory);
    Provider graphQLRequestsFactory = new GraphQLRequestsFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideGraphQLRequestsProvider = dagger.internal.DoubleCheck.provider(graphQLRequestsFactory);
    Provider performanceManagerFactory = new PerformanceManagerFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideWFPerformanceManagerProvider = dagger.internal.DoubleCheck.provider(performanceManagerFactory);
    Provider sfListsServiceFactory = new SFListsServiceFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideSFListsServiceProvider = dagger.internal.DoubleCheck.provider(sfListsServiceFactory);
    Provider pageTrackerFactory = new PageTrackerFactory(pDPSaveToBrareFenSectionModuleParam);
    this.providePageTrackerProvider = dagger.internal.DoubleCheck.provider(pageTrackerFactory);
    Provider brareFenChangeFactory = new BrareFenChangeFactory(pDPSaveToBrareFenSectionModuleParam);
    this.provideBrareFenChangeProvider = dagger.internal.DoubleCheck.provider(brareFenChangeFactory);
    // The data-model mapper source comes from TransformerFactoryOne.InstanceHolder instead of
    // being constructed here. It is passed to TransformerFactory as the provider whose mapper that
    // factory hands back.
    TransformerFactoryOne transformerOne = TransformerFactoryOne.InstanceHolder.getInstance();
    Provider modelTransformerFactory = new TransformerFactory(pDPSaveToBrareFenSectionModuleParam, transformerOne);
    this.providePDPSaveToIdeaModelTransformerProvider = dagger.internal.DoubleCheck.provider(modelTransformerFactory);
    // The view-model mapper follows the same pattern, using TransformerFactoryTwo and
    // TransformerFactory2.
    TransformerFactoryTwo transformerTwo = TransformerFactoryTwo.InstanceHolder.getInstance();
    Provider boardModelTransformerFactory = new TransformerFactory2(pDPSaveToBrareFenSectionModuleParam, transformerTwo);
    this.providePDPSaveToBrareFenModelTransformerProvider = dagger.internal.DoubleCheck.provider(boardModelTransformerFactory);
    // The state is derived from the cached bundle, so provideBundleProvider must already be
    // assigned. StateFactory reads bundle.getState() and rejects a null state.
    Provider stateFactory = new StateFactory(pDPSaveToBrareFenSectionModuleParam, provideBundleProvider);
    this.provideStateProvider = dagger.internal.DoubleCheck.provider(stateFactory);
    // The legacy getter combines GraphQL requests, the transaction token and the performance
    // manager. Its repository then adds the shared cache and the network scheduler.
    Provider legacyGetterFactory = new LegacyFavoriteItemsGetterFactory(provideGraphQLRequestsProvider, providesaveToBrareFenTrackerProvider, provideWFPerformanceManagerProvider);
    this.provideLegacyFavoriteItemsGetterProvider = dagger.internal.DoubleCheck.provider(legacyGetterFactory);
    Provider legacyRepositoryFactory = new LegacyFavoriteItemsRepositoryFactory(provideLegacyFavoriteItemsGetterProvider, provideCacheProvider, provideNetworkThreadSchedulerProvider);
    this.provideLegacyFavoriteItemsRepositoryProvider = dagger.internal.DoubleCheck.provider(legacyRepositoryFactory);
    // The newer getter uses the lists service, the performance manager and the page tracker. Its
    // repository takes the same cache and scheduler as the legacy one.
    Provider favoriteGetterFactory = new FavoriteItemsGetterFactory(provideSFListsServiceProvider, provideWFPerformanceManagerProvider, providePageTrackerProvider);
    this.provideFavoriteItemsGetterProvider = dagger.internal.DoubleCheck.provider(favoriteGetterFactory);
    Provider favoriteRepositoryFactory = new FavoriteItemsRepositoryFactory(provideFavoriteItemsGetterProvider, provideCacheProvider, provideNetworkThreadSchedulerProvider);
    this.provideFavoriteItemsRepositoryProvider = dagger.internal.DoubleCheck.provider(favoriteRepositoryFactory);
    // The cross-sell source needs state, toggles, the error handler, two schedulers, the boolean
    // subject and both repositories, so it can only be built after all of them are assigned.
    this.pDPCrossSellFavoritesRepositoryImplProvider = CrossSellFavoritesRepositoryFactory.create(provideStateProvider, provideFeatureTogglesHelperProvider, provideErrorHandlerProvider, provideNetworkThreadSchedulerProvider, provideMainThreadSchedulerProvider, provideConnectionMonitoringSubjectProvider, provideLegacyFavoriteItemsRepositoryProvider, provideFavoriteItemsRepositoryProvider);
    Provider crossSellRepositoryFactory = new CrossSellFavoritesRepositoryProviderFactory(pDPCrossSellFavoritesRepositoryImplProvider);
    this.providePDPCrossSellFavoritesRepositoryProvider = dagger.internal.DoubleCheck.provider(crossSellRepositoryFactory);
    // Pairs the cached interactor with the BrareFen source. The cached result of DelegateFactory
    // is what brareFenChangeProviderDelegate() returns.
    this.pDPSaveToBrareFenChangeProviderDelegateImplProvider = new BrareFenChangeProviderDelegateFactory(provideInteractorProvider, provideBrareFenChangeProvider);
    Provider delegateFactory = new DelegateFactory(pDPSaveToBrareFenSectionModuleParam, pDPSaveToBrareFenChangeProviderDelegateImplProvider);
    this.provideBrareFenChangeProviderDelegateProvider = dagger.internal.DoubleCheck.provider(delegateFactory);
  }

  /**
   * Returns the save listener from the module, created on the first call and reused after that.
   */
  @Override
  public ProductSaveListener getProductSaveListener() {
    return provideShimProvider.get();
  }

  /**
   * view() and getSaveActions() read the same cached provider, so both return one SaveActions
   * object.
   */
  @Override
  public SaveActions view() {
    return provideViewProvider.get();
  }

  /**
   * router() and getSaveDataView() both read provideRouterProvider and return the same object.
   */
  @Override
  public SaveDataView router() {
    return provideRouterProvider.get();
  }

  /**
   * presenter() and getSaveView() share providePresenterProvider, so they return the same
   * SaveView.
   */
  @Override
  public SaveView presenter() {
    return providePresenterProvider.get();
  }

  /**
   * interactor() and getSavePresenterView() both read provideInteractorProvider, so they return
   * the same SavePresenterView.
   */
  @Override
  public SavePresenterView interactor() {
    return provideInteractorProvider.get();
  }

  @Override
  public SavePresenterView getSavePresenterView() {
    return provideInteractorProvider.get();
  }

  @Override
  public SaveView getSaveView() {
    return providePresenterProvider.get();
  }

  @Override
  public SaveDataView getSaveDataView() {
    return provideRouterProvider.get();
  }

  @Override
  public SaveActions getSaveActions() {
    return provideViewProvider.get();
  }

  /**
   * Not an interface override. Returns the cached bundle that also feeds the owner and the state.
   */
  public SectionContract.SectionItem bundle() {
    return provideBundleProvider.get();
  }

  /**
   * Returns the cached Clearable from DelegateFactory, so repeated calls give the same delegate.
   */
  public Clearable brareFenChangeProviderDelegate() {
    return provideBrareFenChangeProviderDelegateProvider.get();
  }

  /**
   * Returns the tracker cached in provideTrackerProvider. The unwrapped delegate factory behind it
   * is reached only on the first access.
   */
  public SaveMessages tracker() {
    return provideTrackerProvider.get();
  }

  @Override
  public ArFeatureChecker getArFeatureChecker() {
    return provideXReHelperProvider.get();
  }

  @Override
  public BuildConfigProvider getBuildConfigProvider() {
    return provideBuildConfigProvider.get();
  }

  @Override
  public LoginStateProvider getLoginStateProvider() {
    return provideLoginStateProvider.get();
  }

  @Override
  public StoreConfig getStoreFeatureProvider() {
    return provideStoreFeatureProvider.get();
  }

  @Override
  public FeatureTogglesHelper getFeatureTogglesHelper() {
    return provideFeatureTogglesHelperProvider.get();
  }

  @Override
  public ErrorHandler getErrorHandler() {
    return provideErrorHandlerProvider.get();
  }

  /**
   * Returns the same scheduler instance that the favorites repositories and the cross-sell source
   * receive.
   */
  @Override
  public io.reactivex.Scheduler getIoScheduler() {
    return provideNetworkThreadSchedulerProvider.get();
  }

  @Override
  public io.reactivex.Scheduler getMainThreadScheduler() {
    return provideMainThreadSchedulerProvider.get();
  }

  @Override
  public io.reactivex.Scheduler getComputeScheduler() {
    return provideComputeThreadSchedulerProvider.get();
  }

  @Override
  public io.reactivex.subjects.BehaviorSubject<Boolean> getEnabledSubject() {
    return provideConnectionMonitoringSubjectProvider.get();
  }

  /**
   * Returns the same TimedCache object that both favorites repositories hold.
   */
  @Override
  public TimedCache getTimedCache() {
    return provideCacheProvider.get();
  }

  @Override
  public GraphQLRequests getGraphQLRequests6() {
    return provideGraphQLRequestsProvider.get();
  }

  @Override
  public PerformanceManager getPerformanceManager() {
    return provideWFPerformanceManagerProvider.get();
  }

  @Override
  public SFListsService getSfListsService() {
    return provideSFListsServiceProvider.get();
  }

  @Override
  public TrackablePage getPageTracker() {
    return providePageTrackerProvider.get();
  }

  @Override
  public BrareFenSource getBrareFenSource() {
    return provideBrareFenChangeProvider.get();
  }

  public SaveToBrareFenDataModelMapper saveToBrareFenDataModelMapper() {
    return providePDPSaveToIdeaModelTransformerProvider.get();
  }

  public SaveToBrareFenViewModelMapper pdpSaveToBrareFenModelTransformer() {
    return providePDPSaveToBrareFenModelTransformerProvider.get();
  }

  /**
   * Returns the cached token, the same one passed into the tracking delegate and the legacy
   * favorites getter.
   */
  @Override
  public TransactionToken getTransactionToken() {
    return providesaveToBrareFenTrackerProvider.get();
  }

  /**
   * Returns the same WfTrackingManager that the tracking delegate receives.
   */
  @Override
  public WfTrackingManager getWfTrackingManager() {
    return provideSaveButtonTrackingManagerProvider.get();
  }

  /**
   * Returns the cached cross-sell FavoritesLoader, created once per component by
   * CrossSellFavoritesRepositoryProviderFactory.
   */
  public FavoritesLoader pdpCrossSellFavoritesRepository() {
    return providePDPCrossSellFavoritesRepositoryProvider.get();
  }

  /**
   * Entry point for building a component. The returned Builder must be given a module before
   * build() is called.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Stays null until the setter runs, and build() refuses to go on while it is null.
     */
    private PDPSaveToBrareFenSectionModule pDPSaveToBrareFenSectionModule;

    public Builder() {
    }

    public PDPSaveToBrareFenComponent build() {
      // Throws IllegalStateException when no module was set, before any provider is created.
      Preconditions.checkBuilderRequirement(pDPSaveToBrareFenSectionModule, PDPSaveToBrareFenSectionModule.class);
      return new PDPSaveToBrareFenSectionComponentImpl(pDPSaveToBrareFenSectionModule);
    }

    /**
     * Stores the module and returns this for chaining. A second call replaces the first module,
     * and passing null leaves build() to fail.
     */
    public Builder pDPSaveToBrareFenSectionModule(PDPSaveToBrareFenSectionModule pDPSaveToBrareFenSectionModule) {
      this.pDPSaveToBrareFenSectionModule = pDPSaveToBrareFenSectionModule;
      return this;
    }
  }
}
