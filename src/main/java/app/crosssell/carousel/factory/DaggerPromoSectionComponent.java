package app.crosssell.carousel.factory;

import android.content.Context;
import android.content.res.Resources;

import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import java.util.Locale;

import app.ar.ArFeatureChecker;
import app.cache.ttl.TimedCache;
import app.errorhandler.ErrorHandler;
import app.featuretoggles.FeatureTogglesHelper;
import app.inventory.WellarexInventoryStore;
import app.libra.LibraRepositoryImpl;
import app.lists.service.SFListsService;
import app.pdp.promo.PromoSectionInteractor;
import app.pdp.promo.PromoSectionPresenter;
import app.pdp.promo.PromoSectionRepository;
import app.pdp.promo.PromoSectionRouter;
import app.pdp.promo.PromoSectionView;
import app.core.pdp.promo.di.PromoSectionDiComponent;
import app.perf.metric.PerformanceManager;
import app.price.PriceFormatter;
import app.resources.layout3.CarouselAnalyticsListener;
import app.resources.layout3.CarouselAnalyticsTracker;
import app.resources.layout3.CarouselInteractor;
import app.resources.layout3.CarouselPresenter;
import app.resources.layout3.CarouselView;
import app.resources.layout3.ShopCollectionLoader;
import app.resources6.StoreConfig;
import app.section.SectionContract.SectionItem;
import app.section.SectionContract.SectionOwner;
import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;
import dagger.internal.DoubleCheck;
import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;
import outofstock.recommendations.OutOfStockRecommendationsFetcher;
import scribe.page.TrackablePage;

import javax.inject.Provider;
import app.pdp.promo.PromoSectionIndexListener;
import d.a.z.favorites.fetch.CrossSellFavoritesRepositoryFactory;
import d.a.z.favorites.fetch.FavoritesLoader;
import d.a.z.ta.factory.ComponentHolder;
import favorites.state.CrossSellFavoritesRepositoryProviderFactory;
import favorites.state.FavoriteItemsGetterFactory;
import favorites.state.FavoriteItemsRepositoryFactory;
import favorites.state.LegacyFavoriteItemsGetterFactory;
import favorites.state.LegacyFavoriteItemsRepositoryFactory;
import pdp.promo.PromoLabelProvider;
import pdp.promo.PromoTracker;

/**
 * The promo section's component over PromoSectionModule: every binding is cached, so each getter
 * returns the same object for the life of this component. The section's roles come from the
 * bundle's owner; everything else is the module's hand-on of its shim.
 */
public final class DaggerPromoSectionComponent implements PromoSectionComponent, PromoSectionDiComponent {

  private Provider<SectionItem> provideBundleProvider;

  private Provider<SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;

  private Provider<PromoSectionView> provideViewProvider;

  private Provider<PromoSectionRouter> provideRouterProvider;

  private Provider<PromoSectionPresenter> providePresenterProvider;

  private Provider<PromoSectionInteractor> provideInteractorProvider;

  private Provider<PromoSectionRepository> provideRepositoryProvider;

  private Provider<CarouselPresenter> provideRecommendationsTrackerProvider;

  private Provider<ShopCollectionLoader> provideShopCollectionLoaderProvider;

  private Provider<LibraRepositoryImpl> provideCacheManagerProvider;

  private Provider<Context> provideContextProvider;

  private Provider<CarouselInteractor> provideEventBusProvider;

  private Provider<TransactionToken> provideExperimentManagerProvider;

  private Provider<GraphQLRequests> provideGraphQLRequestsProvider;

  private Provider<PriceFormatter> provideCurrencyProvider;

  private Provider<WfTrackingManager> provideTrackingManagerProvider;

  private Provider<Scheduler> provideIoSchedulerProvider;

  private Provider<Scheduler> provideComputationSchedulerProvider;

  private Provider<Scheduler> provideMainSchedulerProvider;

  private Provider<PerformanceManager> provideImageLoaderProvider;

  private Provider<Locale> provideLocaleProvider;

  private Provider<CarouselView> provideLifecycleProvider;

  private Provider<CarouselAnalyticsTracker> provideLoginHelperProvider;

  private Provider<ArFeatureChecker> provideArFeatureCheckerProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  private Provider<TimedCache> provideTimedCacheProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<OutOfStockRecommendationsFetcher> provideSectionMetricsProvider;

  private Provider<TrackablePage> provideSectionTrackerProvider;

  private Provider<BehaviorSubject<Boolean>> provideSelectionSubjectProvider;

  private Provider<FeatureTogglesHelper> provideFeatureTogglesHelperProvider;

  private Provider<CarouselAnalyticsListener> provideAnalyticsWrapperProvider;

  private Provider<WellarexInventoryStore> provideInventoryStoreProvider;

  private Provider<SFListsService> provideSkuProvider;

  private Provider<StoreConfig> provideStringProvider;

  private Provider<FavoritesLoader> provideFavoritesLoaderProvider;

  private Provider<ComponentHolder> provideCarouselComponentProvider;

  private Provider<PromoSectionIndexListener> providePromoSectionIndexListenerProvider;

  private DaggerPromoSectionComponent(PromoSectionModule promoSectionModuleParam) {
    initialize(promoSectionModuleParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the owner reads the bundle, and the five roles read the owner.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final PromoSectionModule module) {
    this.provideBundleProvider = DoubleCheck.provider(new BundleFactory(module));
    this.provideOwnerProvider = DoubleCheck.provider(new BundleStoreFactory(module, provideBundleProvider));
    this.provideViewProvider = DoubleCheck.provider(new PromoSectionViewProvider(module, provideOwnerProvider));
    this.provideRouterProvider = DoubleCheck.provider(new PromoSectionRouterProvider(module, provideOwnerProvider));
    this.providePresenterProvider = DoubleCheck.provider(new PromoSectionPresenterProvider(module, provideOwnerProvider));
    this.provideInteractorProvider = DoubleCheck.provider(new PromoSectionInteractorProvider(module, provideOwnerProvider));
    this.provideRepositoryProvider = DoubleCheck.provider(new PromoSectionRepositoryProvider(module, provideOwnerProvider));
    this.provideRecommendationsTrackerProvider = DoubleCheck.provider(new AnalyticsFactory(module));
    this.provideShopCollectionLoaderProvider = DoubleCheck.provider(new ConfigurationFactory(module));
    this.provideCacheManagerProvider = DoubleCheck.provider(new CacheFactory(module));
    this.provideContextProvider = DoubleCheck.provider(new ContextFactory(module));
    this.provideEventBusProvider = DoubleCheck.provider(new RepositoryFactory(module));
    this.provideExperimentManagerProvider = DoubleCheck.provider(new TrackingFactory(module));
    this.provideGraphQLRequestsProvider = DoubleCheck.provider(new GraphQLRequestsFactory(module));
    this.provideCurrencyProvider = DoubleCheck.provider(new ConfigFactory(module));
    this.provideTrackingManagerProvider = DoubleCheck.provider(new CarouselRouterShimFactory(module));
    this.provideIoSchedulerProvider = DoubleCheck.provider(new NetworkThreadFactory(module));
    this.provideComputationSchedulerProvider = DoubleCheck.provider(new ComputeThreadFactory(module));
    this.provideMainSchedulerProvider = DoubleCheck.provider(new MainThreadFactory(module));
    this.provideImageLoaderProvider = DoubleCheck.provider(module::getImageLoader);
    this.provideLocaleProvider = DoubleCheck.provider(new LocaleFactory(module));
    this.provideLifecycleProvider = DoubleCheck.provider(new NavigationFactory(module));
    this.provideLoginHelperProvider = DoubleCheck.provider(new SettingsFactory(module));
    this.provideArFeatureCheckerProvider = DoubleCheck.provider(new XrHelperFactory(module));
    this.provideErrorHandlerProvider = DoubleCheck.provider(new ErrorHandlerFactory(module));
    this.provideTimedCacheProvider = DoubleCheck.provider(new ExecutorFactory(module));
    this.provideResourcesProvider = DoubleCheck.provider(new ResourcesFactory(module));
    this.provideSectionMetricsProvider = DoubleCheck.provider(new CrossSellServiceFactory(module));
    this.provideSectionTrackerProvider = DoubleCheck.provider(new TrackerFactory2(module));
    this.provideSelectionSubjectProvider = DoubleCheck.provider(new ConnectionMonitoringSubjectFactory(module));
    this.provideFeatureTogglesHelperProvider = DoubleCheck.provider(module::getFeatureTogglesHelper);
    this.provideAnalyticsWrapperProvider = DoubleCheck.provider(new TrackerFactory(module));
    this.provideInventoryStoreProvider = DoubleCheck.provider(new DataServiceFactory(module));
    this.provideSkuProvider = DoubleCheck.provider(new FavoritesFactory(module));
    this.provideStringProvider = DoubleCheck.provider(module::getStringProvider);
    // The carousel's favourites, as try these instead reads them: the saved items of the
    // customer's lists, or of the older favourites query, for the section's state.
    Provider legacyGetter = DoubleCheck.provider(new LegacyFavoriteItemsGetterFactory(provideGraphQLRequestsProvider, provideExperimentManagerProvider, provideImageLoaderProvider));
    Provider legacyRepository = DoubleCheck.provider(new LegacyFavoriteItemsRepositoryFactory(legacyGetter, provideTimedCacheProvider, provideIoSchedulerProvider));
    Provider getter = DoubleCheck.provider(new FavoriteItemsGetterFactory(provideSkuProvider, provideImageLoaderProvider, provideSectionTrackerProvider));
    Provider repository = DoubleCheck.provider(new FavoriteItemsRepositoryFactory(getter, provideTimedCacheProvider, provideIoSchedulerProvider));
    Provider state = DoubleCheck.provider(() -> provideBundleProvider.get().getState());
    this.provideFavoritesLoaderProvider = DoubleCheck.provider(new CrossSellFavoritesRepositoryProviderFactory(CrossSellFavoritesRepositoryFactory.create(state, provideFeatureTogglesHelperProvider, provideErrorHandlerProvider, provideIoSchedulerProvider, provideMainSchedulerProvider, provideSelectionSubjectProvider, legacyRepository, repository)));
    // The promo's carousel: its items are the product's flash sales, shown as standard cards
    // under the promo's label, over the promo section's presenter, interactor, view, router and
    // loader that the host hands on.
    Provider header = () -> new PromoLabelProvider(provideContextProvider.get());
    Provider dataRepository = new CarouselDataRepositoryFactory(module,
        new ProductRequestFactory(module, provideGraphQLRequestsProvider, provideExperimentManagerProvider),
        provideTimedCacheProvider, provideIoSchedulerProvider);
    this.provideCarouselComponentProvider = DoubleCheck.provider(new CarouselViewFactory(module, header,
        provideBundleProvider, provideAnalyticsWrapperProvider, provideLoginHelperProvider,
        provideRecommendationsTrackerProvider, provideEventBusProvider, provideShopCollectionLoaderProvider, dataRepository,
        provideCurrencyProvider, provideLocaleProvider, provideSectionTrackerProvider, provideFavoritesLoaderProvider,
        provideIoSchedulerProvider, provideMainSchedulerProvider, provideComputationSchedulerProvider,
        provideArFeatureCheckerProvider, provideErrorHandlerProvider, provideSelectionSubjectProvider));
    this.providePromoSectionIndexListenerProvider = DoubleCheck.provider(() -> new PromoTracker(provideTrackingManagerProvider.get(), provideSectionTrackerProvider.get()));
  }

  @Override
  public ComponentHolder getCarouselComponent() {
    return provideCarouselComponentProvider.get();
  }

  @Override
  public PromoSectionIndexListener getPromoSectionIndexListener() {
    return providePromoSectionIndexListenerProvider.get();
  }

  @Override
  public PromoSectionInteractor getInteractor() {
    return provideInteractorProvider.get();
  }

  @Override
  public PromoSectionPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public PromoSectionRepository getRepository() {
    return provideRepositoryProvider.get();
  }

  @Override
  public PromoSectionRouter getRouter() {
    return provideRouterProvider.get();
  }

  @Override
  public PromoSectionView getPromoSectionView() {
    return provideViewProvider.get();
  }

  @Override
  public CarouselPresenter getRecommendationsTracker() {
    return provideRecommendationsTrackerProvider.get();
  }

  @Override
  public ShopCollectionLoader getShopCollectionLoader() {
    return provideShopCollectionLoaderProvider.get();
  }

  @Override
  public LibraRepositoryImpl getCacheManager() {
    return provideCacheManagerProvider.get();
  }

  @Override
  public Context getContext() {
    return provideContextProvider.get();
  }

  @Override
  public CarouselInteractor getEventBus() {
    return provideEventBusProvider.get();
  }

  @Override
  public TransactionToken getExperimentManager() {
    return provideExperimentManagerProvider.get();
  }

  @Override
  public GraphQLRequests getGraphQLRequests() {
    return provideGraphQLRequestsProvider.get();
  }

  @Override
  public PriceFormatter getCurrencyProvider() {
    return provideCurrencyProvider.get();
  }

  @Override
  public WfTrackingManager getTrackingManager() {
    return provideTrackingManagerProvider.get();
  }

  @Override
  public Scheduler getIoScheduler() {
    return provideIoSchedulerProvider.get();
  }

  @Override
  public Scheduler getComputationScheduler() {
    return provideComputationSchedulerProvider.get();
  }

  @Override
  public PerformanceManager getImageLoader() {
    return provideImageLoaderProvider.get();
  }

  @Override
  public Locale getLocale() {
    return provideLocaleProvider.get();
  }

  @Override
  public CarouselView getLifecycleProvider() {
    return provideLifecycleProvider.get();
  }

  @Override
  public CarouselAnalyticsTracker getLoginHelper() {
    return provideLoginHelperProvider.get();
  }

  @Override
  public Scheduler getMainScheduler() {
    return provideMainSchedulerProvider.get();
  }

  @Override
  public ArFeatureChecker getArFeatureChecker() {
    return provideArFeatureCheckerProvider.get();
  }

  @Override
  public ErrorHandler getErrorHandler() {
    return provideErrorHandlerProvider.get();
  }

  @Override
  public TimedCache getTimedCache() {
    return provideTimedCacheProvider.get();
  }

  @Override
  public Resources getResources() {
    return provideResourcesProvider.get();
  }

  @Override
  public OutOfStockRecommendationsFetcher getSectionMetrics() {
    return provideSectionMetricsProvider.get();
  }

  @Override
  public TrackablePage getSectionTracker() {
    return provideSectionTrackerProvider.get();
  }

  @Override
  public BehaviorSubject<Boolean> getSelectionSubject() {
    return provideSelectionSubjectProvider.get();
  }

  @Override
  public FeatureTogglesHelper getFeatureTogglesHelper() {
    return provideFeatureTogglesHelperProvider.get();
  }

  @Override
  public CarouselAnalyticsListener getAnalyticsWrapper() {
    return provideAnalyticsWrapperProvider.get();
  }

  @Override
  public WellarexInventoryStore getInventoryStore() {
    return provideInventoryStoreProvider.get();
  }

  @Override
  public SFListsService getSkuProvider() {
    return provideSkuProvider.get();
  }

  @Override
  public StoreConfig getStringProvider() {
    return provideStringProvider.get();
  }

  /**
   * Checks that the module was set before building.
   */
  public static final class Builder {
    private PromoSectionModule promoSectionModule;

    private Builder() {
    }

    public Builder promoSectionModule(PromoSectionModule promoSectionModule) {
      this.promoSectionModule = java.util.Objects.requireNonNull(promoSectionModule);
      return this;
    }

    public PromoSectionComponent build() {
      if (promoSectionModule == null) {
        throw new IllegalStateException(PromoSectionModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerPromoSectionComponent(promoSectionModule);
    }
  }
}
