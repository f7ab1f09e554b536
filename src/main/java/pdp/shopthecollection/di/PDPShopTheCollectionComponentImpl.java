/*
 * Wires the shop-the-collection section's object graph from one ComponentModule and exposes it
 * through the ShopTheCollectionComponent getters. The constructor runs initialize once, which
 * builds every provider in dependency order and wraps all but one in DoubleCheck, so each
 * dependency is created on first request and reused for the life of this component instance. The
 * getters only read those providers, so objects several consumers need, such as the
 * GraphQLRequests, TransactionToken and PerformanceManager fed to the getter, are the same
 * instances callers receive. Instances come from ComponentBuilder, which refuses to build without
 * a module.
 */
package pdp.shopthecollection.di;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import io.reactivex.Scheduler;

import scribe.page.TrackablePage;
import app.cache.ttl.TimedCache;
import app.tracking.TransactionToken;
import dagger.internal.Preconditions;
import app.errorhandler.ErrorHandler;
import app.pdp.Converter2;
import app.ui.resources2.SelectionListener;
import app.ui.resources2.Section.Interactor;
import app.ui.resources2.Section.Navigator;
import app.ui.resources2.Section.Presenter;
import app.ui.resources2.Section.Repository;
import app.ui.resources2.Section.Router;
import app.ui.resources2.Section.View;
import pdp.shopthecollection.network.ShopTheCollectionGetter;
import d.a.z.tb.ui.UpsellBannerTracker;
import d.a.z.tb.ui.UpsellBannerTrackerFactory;
import d.a.z.tb.bundle.ShopTheCollectionDataModel;
import d.a.z.tb.bundle.ShopTheCollectionParams;
import d.a.z.tb.bundle.ShopTheCollectionResponse;
import d.a.z.tb.bundle.ShopTheCollectionViewModel;
import app.core.pdp.shopthecollection.crosssell.CrossSellMapperFactory;
import app.core.pdp.shopthecollection.crosssell.CrossSellResponseMapperFactory;
import app.product.crosssell.CrossSellResponseMapper;
import d.a.z.optional.Optional;
import app.perf.metric.PerformanceManager;
import app.data.loader.DataSource;
import app.section.SectionContract.SectionItem;
import app.section.SectionContract.SectionOwner;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PDPShopTheCollectionComponentImpl implements ShopTheCollectionComponent {
  private final PDPShopTheCollectionComponentImpl pDPShopTheCollectionSectionComponent = this;

  // Memoized root of the section graph; the owner provider reads its getOwner, and the view,
  // router, presenter, interactor and repository providers are all constructed with that owner
  // provider.
  private Provider<SectionItem> provideBundleProvider;

  private Provider<SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;

  private Provider<View> provideViewProvider;

  private Provider<Router> provideRouterProvider;

  private Provider<Presenter> providePresenterProvider;

  private Provider<Interactor> provideInteractorProvider;

  private Provider<Repository> provideRepositoryProvider;

  private Provider<SelectionListener> provideShimProvider;

  // Memoized TimedCache handed to the repository factory and also returned by getEventLogger, so
  // both see the same cache object.
  private Provider<TimedCache> provideRepositoryCacheProvider;

  private Provider<ErrorHandler> provideErrorHandlerProvider;

  // Filled by NetworkThreadSchedulerFactory, which reads the module's getComputationScheduler;
  // getComputationScheduler below returns it and the repository factory receives it.
  private Provider<Scheduler> provideNetworkThreadSchedulerProvider;

  private Provider<Scheduler> provideMainThreadSchedulerProvider;

  // Filled by ComputeThreadSchedulerFactory from the module's getIoScheduler, and returned by
  // getIoScheduler.
  private Provider<Scheduler> provideComputeThreadSchedulerProvider;

  private Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> provideConnectionMonitoringSubjectProvider;

  private Provider<GraphQLRequests> provideGraphQlRequestsProvider;

  private Provider<TransactionToken> provideTrackingInfoProvider;

  private Provider<PerformanceManager> provideWFPerformanceManagerProvider;

  private Provider<TrackablePage> providePageTrackerProvider;

  private Provider<UpsellBannerTracker> pDPShopTheCollectionSectionTrackerProvider;

  private Provider<Navigator> provideShopTheCollectionTrackerProvider;

  private Provider<Converter2<ShopTheCollectionResponse, Optional<ShopTheCollectionDataModel>>> providePDPShopTheCollectionDataModelTransformerProvider;

  private Provider<CrossSellResponseMapper> providePDPShopTheCollectionViewModelTransformerProvider;

  private Provider<ShopTheCollectionGetter> provideShopTheCollectionGetterProvider;

  private Provider<DataSource<ShopTheCollectionParams, WFResponse<GraphQLResponse>>> provideShopTheCollectionRepositoryProvider;

  public PDPShopTheCollectionComponentImpl(ComponentModule pDPShopTheCollectionSectionModuleParam) {
    initialize(pDPShopTheCollectionSectionModuleParam);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final ComponentModule pDPShopTheCollectionSectionModuleParam) {
    this.provideBundleProvider = DoubleCheck.provider(new BundleFactory(pDPShopTheCollectionSectionModuleParam));
    this.provideOwnerProvider = DoubleCheck.provider(new OwnerFactory(pDPShopTheCollectionSectionModuleParam, provideBundleProvider));
    this.provideViewProvider = DoubleCheck.provider(new ViewFactory(pDPShopTheCollectionSectionModuleParam, provideOwnerProvider));
    this.provideRouterProvider = DoubleCheck.provider(new RouterFactory2(pDPShopTheCollectionSectionModuleParam, provideOwnerProvider));
    this.providePresenterProvider = DoubleCheck.provider(new PresenterFactory2(pDPShopTheCollectionSectionModuleParam, provideOwnerProvider));
    this.provideInteractorProvider = DoubleCheck.provider(new InteractorFactory2(pDPShopTheCollectionSectionModuleParam, provideOwnerProvider));
    this.provideRepositoryProvider = DoubleCheck.provider(new RepositoryFactory2(pDPShopTheCollectionSectionModuleParam, provideOwnerProvider));
    this.provideShimProvider = DoubleCheck.provider(new ShimFactory(pDPShopTheCollectionSectionModuleParam));
    this.provideRepositoryCacheProvider = DoubleCheck.provider(new ProvideConfigFactory(pDPShopTheCollectionSectionModuleParam));
    this.provideErrorHandlerProvider = DoubleCheck.provider(new ErrorHandlerFactory(pDPShopTheCollectionSectionModuleParam));
    this.provideNetworkThreadSchedulerProvider = DoubleCheck.provider(new NetworkThreadSchedulerFactory(pDPShopTheCollectionSectionModuleParam));
    this.provideMainThreadSchedulerProvider = DoubleCheck.provider(new MainThreadSchedulerFactory(pDPShopTheCollectionSectionModuleParam));
    this.provideComputeThreadSchedulerProvider = DoubleCheck.provider(new ComputeThreadSchedulerFactory(pDPShopTheCollectionSectionModuleParam));
    this.provideConnectionMonitoringSubjectProvider = DoubleCheck.provider(new ConnectionMonitoringSubjectFactory(pDPShopTheCollectionSectionModuleParam));
    this.provideGraphQlRequestsProvider = DoubleCheck.provider(new GraphQlRequestsFactory(pDPShopTheCollectionSectionModuleParam));
    this.provideTrackingInfoProvider = DoubleCheck.provider(new TrackingInfoFactory(pDPShopTheCollectionSectionModuleParam));
    this.provideWFPerformanceManagerProvider = DoubleCheck.provider(new WFPerformanceManagerFactory(pDPShopTheCollectionSectionModuleParam));
    this.providePageTrackerProvider = DoubleCheck.provider(new ProvideTrackerFactory(pDPShopTheCollectionSectionModuleParam));
    // Not memoized: every get on this provider goes straight to UpsellBannerTrackerFactory; its
    // only consumer, the navigator provider on the next line, is memoized, so that path asks it
    // once.
    this.pDPShopTheCollectionSectionTrackerProvider = new UpsellBannerTrackerFactory(providePageTrackerProvider);
    this.provideShopTheCollectionTrackerProvider = DoubleCheck.provider(new SectionTrackerFactory(pDPShopTheCollectionSectionModuleParam, pDPShopTheCollectionSectionTrackerProvider));
    // The mapper providers come from the InstanceHolder.create methods of the imported factory
    // classes rather than from the module; DoubleCheck still memoizes each converter per
    // component.
    this.providePDPShopTheCollectionDataModelTransformerProvider = DoubleCheck.provider(new DataModelTransformerFactory(pDPShopTheCollectionSectionModuleParam, CrossSellMapperFactory.InstanceHolder.create()));
    this.providePDPShopTheCollectionViewModelTransformerProvider = DoubleCheck.provider(new ProvideTransformerFactory(pDPShopTheCollectionSectionModuleParam, CrossSellResponseMapperFactory.InstanceHolder.create()));
    // The getter receives the very providers that back getGraphQLRequests, getTransactionToken and
    // getCollectionStore, so it and those getters share instances.
    this.provideShopTheCollectionGetterProvider = DoubleCheck.provider(new ShopTheCollectionGetterFactory(pDPShopTheCollectionSectionModuleParam, provideGraphQlRequestsProvider, provideTrackingInfoProvider, provideWFPerformanceManagerProvider));
    // Last, because it needs the getter, cache and network-thread scheduler providers assigned
    // above.
    this.provideShopTheCollectionRepositoryProvider = DoubleCheck.provider(new ShopTheCollectionRepositoryFactory(pDPShopTheCollectionSectionModuleParam, provideShopTheCollectionGetterProvider, provideRepositoryCacheProvider, provideNetworkThreadSchedulerProvider));
  }

  @Override
  public ErrorHandler getErrorHandler() {
    return provideErrorHandlerProvider.get();
  }

  // Returns the scheduler from the module's getComputationScheduler, routed through
  // NetworkThreadSchedulerFactory; the repository was built with this same instance.
  @Override
  public Scheduler getComputationScheduler() {
    return provideNetworkThreadSchedulerProvider.get();
  }

  @Override
  public io.reactivex.subjects.BehaviorSubject<Boolean> getLoadingState() {
    return provideConnectionMonitoringSubjectProvider.get();
  }

  @Override
  public TrackablePage getAnalytics() {
    return providePageTrackerProvider.get();
  }

  // Returns the scheduler from the module's getIoScheduler, routed through
  // ComputeThreadSchedulerFactory.
  @Override
  public Scheduler getIoScheduler() {
    return provideComputeThreadSchedulerProvider.get();
  }

  // Same SectionItem the owner was taken from, since both read the memoized bundle provider.
  public SectionItem getBundle() {
    return provideBundleProvider.get();
  }

  public Converter2<ShopTheCollectionResponse, Optional<ShopTheCollectionDataModel>> getPDPDataModelTransformer() {
    return providePDPShopTheCollectionDataModelTransformerProvider.get();
  }

  @Override
  public Repository getRepository() {
    return provideRepositoryProvider.get();
  }

  public DataSource<ShopTheCollectionParams, WFResponse<GraphQLResponse>> getShopTheCollectionRepository(
      ) {
    return provideShopTheCollectionRepositoryProvider.get();
  }

  // Same PerformanceManager instance the getter was built with, from the module's
  // getCollectionStore.
  @Override
  public PerformanceManager getCollectionStore() {
    return provideWFPerformanceManagerProvider.get();
  }

  // The raw cast checks only that the memoized mapper is a Converter2; its type arguments are
  // erased, so a mismatch would surface only when the converter is used.
  public Converter2<Optional<ShopTheCollectionDataModel>, Optional<ShopTheCollectionViewModel>> getPDPViewModelTransformer(
      ) {
    return (Converter2) providePDPShopTheCollectionViewModelTransformerProvider.get();
  }

  // Returns the memoized Navigator, which is the UpsellBannerTracker obtained once through its
  // unmemoized provider.
  public Navigator getShopTheCollectionTracker() {
    return provideShopTheCollectionTrackerProvider.get();
  }

  @Override
  public GraphQLRequests getGraphQLRequests() {
    return provideGraphQlRequestsProvider.get();
  }

  @Override
  public TransactionToken getTransactionToken() {
    return provideTrackingInfoProvider.get();
  }

  // Returns the TimedCache that the CachedRepository was built with, not a separate cache.
  @Override
  public TimedCache getEventLogger() {
    return provideRepositoryCacheProvider.get();
  }

  @Override
  public View getView() {
    return provideViewProvider.get();
  }

  @Override
  public SelectionListener getSelectionListener() {
    return provideShimProvider.get();
  }

  @Override
  public Scheduler getMainScheduler() {
    return provideMainThreadSchedulerProvider.get();
  }

  @Override
  public Presenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public Interactor getInteractor() {
    return provideInteractorProvider.get();
  }

  @Override
  public Router getRouter() {
    return provideRouterProvider.get();
  }

  // Collects the single required ComponentModule; the setter returns the builder for chaining, and
  // a later call replaces the earlier module.
  public static final class ComponentBuilder {
    private ComponentModule pDPShopTheCollectionSectionModule;

    public ComponentBuilder() {
    }

    public ComponentBuilder pDPShopTheCollectionSectionModule(
        ComponentModule pDPShopTheCollectionSectionModule) {
      this.pDPShopTheCollectionSectionModule = pDPShopTheCollectionSectionModule;
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException when no module is set, including after
     * null was passed to the setter; each build creates a separate component with its own
     * singletons.
     */
    public ShopTheCollectionComponent build() {
      Preconditions.checkBuilderRequirement(pDPShopTheCollectionSectionModule, ComponentModule.class);
      return new PDPShopTheCollectionComponentImpl(pDPShopTheCollectionSectionModule);
    }
  }
}
