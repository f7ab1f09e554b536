/*
 * Assembles the compatible products section's object graph from one DravaBexModule. initialize
 * builds every provider once, in dependency order, and each getter only delegates to one of them,
 * so nothing is created until it is first asked for. Module-backed values such as schedulers,
 * resources and tracking are read from the module. The owner-dependent pieces are built from the
 * section item's owner. The two Converter2 transformers are built from the price formatter,
 * resources and interactor providers. A component is obtained only through
 * builder().dravaBexModule(m).build(), and each build yields its own independent set of cached
 * instances.
 */
package app.dravabex.di;

import android.content.res.Resources;

import app.tracking.TransactionToken;
import dagger.internal.Preconditions;
import app.pdp.Converter2;
import app.dravabex.api.DravaBexContract;
import app.dravabex.api.DravaBexNavigation;
import d.a.dravabex.card.PDPDravaBexBundle;
import d.a.dravabex.card.PDPDravaBexDataModel;
import d.a.dravabex.card.DravaBexPresenter;
import app.priceview.di.CompatibleDetailsMapper;
import app.priceview.di.CompatibleItemsMapper;
import app.priceview.di.CompositeViewFactory;
import app.priceview.di.PriceViewFactory;
import app.perf.metric.PerformanceManager;
import app.price.PriceFormatter;
import app.section.SectionContract;
import app.resources6.StoreConfig;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;
import dagger.internal.DoubleCheck;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import javax.inject.Provider;

/**
 * Component for the compatible products section, built from one DravaBexModule. Every
 * provider a getter reads is wrapped in DoubleCheck, so each getter returns the same instance for
 * the life of one component.
 */
public final class DaggerPdpDravaBexSectionComponent implements DravaBexComponent {

    private final DaggerPdpDravaBexSectionComponent pDPDravaBexSectionComponent;
    /**
     * Cached section item; the root that the owner provider, and through it the view, presenter,
     * interactor, repository and router, is built on.
     */
    private Provider<SectionContract.SectionItem> provideBundleProvider;
    private Provider<SectionContract.SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;
    private Provider<DravaBexContract.View> provideViewProvider;
    private Provider<DravaBexContract.Presenter> providePresenterProvider;
    private Provider<DravaBexContract.Interactor> provideInteractorProvider;
    private Provider<DravaBexContract.Repository> provideRepositoryProvider;
    private Provider<DravaBexContract.Router> provideRouterProvider;
    private Provider<DravaBexNavigation> provideRouterShimProvider;
    private Provider<DravaBexContract.Tracking> provideTrackerProvider;
    private Provider<Scheduler> provideNetworkThreadProvider;
    private Provider<Scheduler> provideMainThreadProvider;
    private Provider<Scheduler> provideComputeThreadProvider;
    private Provider<GraphQLRequests> provideGraphQLRequestsProvider;
    private Provider<PerformanceManager> providePerformanceManagerProvider;
    private Provider<Resources> provideResourcesProvider;
    private Provider<TransactionToken> provideTrackingInfoProvider;
    private Provider<PriceFormatter> providePriceFormatterProvider;
    private Provider<StoreConfig> provideStoreFeatureProvider;
    private Provider<CompositeDisposable> provideCompositeDispoableProvider;
    /**
     * Holds the PriceViewFactory directly, without DoubleCheck; its only reader is the
     * BundleToDataModelTransformerFactory built below, whose own DoubleCheck limits calls to one
     * per component.
     */
    private Provider<CompatibleItemsMapper> pDPDravaBexBundleToDataModelTransformerProvider;
    /**
     * Typed as Converter2, but the value it caches is the CompatibleItemsMapper obtained through
     * the field above.
     */
    private Provider<Converter2<PDPDravaBexBundle, PDPDravaBexDataModel>> provideBundleToDataModelTransformer$pdp_sections_compatible_products_releaseProvider;
    /**
     * Holds the CompositeViewFactory unwrapped; only DataModelToViewModelTransformerFactory reads
     * it, and that factory is itself cached.
     */
    private Provider<CompatibleDetailsMapper> pDPDravaBexDataModelToViewModelTransformerProvider;
    private Provider<Converter2<PDPDravaBexDataModel, DravaBexPresenter>> provideDataModelToViewModelTransformer$pdp_sections_compatible_products_releaseProvider;

    /**
     * Private, so only Builder.build constructs it, and only after the module has been checked for
     * null.
     */
    private DaggerPdpDravaBexSectionComponent(DravaBexModule pDPDravaBexSectionModuleParam) {
        this.pDPDravaBexSectionComponent = this;
        initialize(pDPDravaBexSectionModuleParam);
    }

    private void initialize(DravaBexModule pDPDravaBexSectionModuleParam) {
        // Each factory is wrapped in a DoubleCheck unless it already is one, so it is created only once.
        Provider bundleFactory = new BundleFactory(pDPDravaBexSectionModuleParam);
        this.provideBundleProvider = DoubleCheck.provider(bundleFactory);
        // The bundle provider must already be assigned here, because OwnerFactory captures the
        // field's current value; moving that assignment later would hand OwnerFactory a null
        // provider.
        Provider ownerFactory = new OwnerFactory(pDPDravaBexSectionModuleParam, this.provideBundleProvider);
        this.provideOwnerProvider = DoubleCheck.provider(ownerFactory);
        // The view, presenter, interactor, repository and router factories all take the owner
        // provider, so they must follow its assignment.
        Provider viewFactory = new ViewProvider(pDPDravaBexSectionModuleParam, this.provideOwnerProvider);
        this.provideViewProvider = DoubleCheck.provider(viewFactory);
        Provider presenterFactory = new PresenterProvider(pDPDravaBexSectionModuleParam, this.provideOwnerProvider);
        this.providePresenterProvider = DoubleCheck.provider(presenterFactory);
        Provider interactorFactory = new InteractorProvider(pDPDravaBexSectionModuleParam, this.provideOwnerProvider);
        this.provideInteractorProvider = DoubleCheck.provider(interactorFactory);
        Provider repositoryFactory = new RepositoryProvider(pDPDravaBexSectionModuleParam, this.provideOwnerProvider);
        this.provideRepositoryProvider = DoubleCheck.provider(repositoryFactory);
        Provider routerFactory = new RouterProvider(pDPDravaBexSectionModuleParam, this.provideOwnerProvider);
        this.provideRouterProvider = DoubleCheck.provider(routerFactory);
        // From here to the composite disposable, each factory takes only the module, so the
        // relative order of these steps does not matter.
        Provider routerShimFactory = new RouterShimFactory(pDPDravaBexSectionModuleParam);
        this.provideRouterShimProvider = DoubleCheck.provider(routerShimFactory);
        Provider trackerFactory = new TrackerFactory(pDPDravaBexSectionModuleParam);
        this.provideTrackerProvider = DoubleCheck.provider(trackerFactory);
        Provider networkThreadFactory = new NetworkThreadFactory(pDPDravaBexSectionModuleParam);
        this.provideNetworkThreadProvider = DoubleCheck.provider(networkThreadFactory);
        Provider mainThreadFactory = new MainThreadFactory(pDPDravaBexSectionModuleParam);
        this.provideMainThreadProvider = DoubleCheck.provider(mainThreadFactory);
        Provider computeThreadFactory = new ComputeThreadFactory(pDPDravaBexSectionModuleParam);
        this.provideComputeThreadProvider = DoubleCheck.provider(computeThreadFactory);
        Provider graphQLRequestsFactory = new GraphQLRequestsFactory(pDPDravaBexSectionModuleParam);
        this.provideGraphQLRequestsProvider = DoubleCheck.provider(graphQLRequestsFactory);
        Provider performanceManagerFactory = new PerformanceManagerFactory(pDPDravaBexSectionModuleParam);
        this.providePerformanceManagerProvider = DoubleCheck.provider(performanceManagerFactory);
        Provider resourcesFactory = new ResourcesFactory(pDPDravaBexSectionModuleParam);
        this.provideResourcesProvider = DoubleCheck.provider(resourcesFactory);
        Provider trackingInfoFactory = new TrackingInfoFactory(pDPDravaBexSectionModuleParam);
        this.provideTrackingInfoProvider = DoubleCheck.provider(trackingInfoFactory);
        Provider priceFormatterFactory = new PriceFormatterFactory(pDPDravaBexSectionModuleParam);
        this.providePriceFormatterProvider = DoubleCheck.provider(priceFormatterFactory);
        Provider storeFeatureFactory = new StoreFeatureFactory(pDPDravaBexSectionModuleParam);
        this.provideStoreFeatureProvider = DoubleCheck.provider(storeFeatureFactory);
        Provider compositeDisposableFactory = new CompositeDisposableFactory(pDPDravaBexSectionModuleParam);
        this.provideCompositeDispoableProvider = DoubleCheck.provider(compositeDisposableFactory);
        // Needs the price formatter and resources providers, which are already assigned above.
        this.pDPDravaBexBundleToDataModelTransformerProvider = new PriceViewFactory(this.providePriceFormatterProvider, this.provideResourcesProvider);
        Provider bundleToDataModelTransformerFactory = new BundleToDataModelTransformerFactory(pDPDravaBexSectionModuleParam, this.pDPDravaBexBundleToDataModelTransformerProvider);
        this.provideBundleToDataModelTransformer$pdp_sections_compatible_products_releaseProvider = DoubleCheck.provider(bundleToDataModelTransformerFactory);
        // Also receives the interactor provider, so it must come after that provider is assigned.
        this.pDPDravaBexDataModelToViewModelTransformerProvider = new CompositeViewFactory(this.provideInteractorProvider, this.providePriceFormatterProvider, this.provideResourcesProvider);
        Provider dataModelToViewModelTransformerFactory = new DataModelToViewModelTransformerFactory(pDPDravaBexSectionModuleParam, this.pDPDravaBexDataModelToViewModelTransformerProvider);
        this.provideDataModelToViewModelTransformer$pdp_sections_compatible_products_releaseProvider = DoubleCheck.provider(dataModelToViewModelTransformerFactory);
    }

    /**
     * The first call runs RouterShimFactory, which reads module.navigation(); every later call
     * returns that same object.
     */
    @Override
    public DravaBexNavigation getNavigation() {
        return this.provideRouterShimProvider.get();
    }

    @Override
    public Scheduler getComputationScheduler() {
        // The same Scheduler on every call for this component; the main and io schedulers come
        // from separate module methods and separate caches.
        return this.provideComputeThreadProvider.get();
    }

    @Override
    public PriceFormatter getPriceFormatter() {
        return this.providePriceFormatterProvider.get();
    }

    @Override
    public StoreConfig getConfig() {
        return this.provideStoreFeatureProvider.get();
    }

    @Override
    public DravaBexContract.Router getRouter() {
        // Cached router, built from the owner provider on the first call.
        return this.provideRouterProvider.get();
    }

    @Override
    public GraphQLRequests getGraphQLRequests() {
        return this.provideGraphQLRequestsProvider.get();
    }

    @Override
    public TransactionToken getTrackingInfo() {
        return this.provideTrackingInfoProvider.get();
    }

    @Override
    public DravaBexContract.View getView() {
        // Cached view, built from the owner provider on the first call.
        return this.provideViewProvider.get();
    }

    @Override
    public DravaBexContract.Repository getRepository() {
        return this.provideRepositoryProvider.get();
    }

    /**
     * Trace: the first call goes DoubleCheck → BundleFactory.get → module.getBundle(), which is
     * null-checked and then cached; a second call never reaches the module.
     */
    public SectionContract.SectionItem getBundle() {
        return this.provideBundleProvider.get();
    }

    @Override
    public PerformanceManager getPerformanceTracker() {
        return this.providePerformanceManagerProvider.get();
    }

    /**
     * The first call pulls the mapper from PriceViewFactory through
     * BundleToDataModelTransformerFactory and caches it; the module is only null-checked along
     * that path.
     */
    public Converter2<PDPDravaBexBundle, PDPDravaBexDataModel> getBundleToDataModelTransformer() {
        return this.provideBundleToDataModelTransformer$pdp_sections_compatible_products_releaseProvider.get();
    }

    /**
     * The first call pulls the CompatibleDetailsMapper from CompositeViewFactory and caches it for
     * this component.
     */
    public Converter2<PDPDravaBexDataModel, DravaBexPresenter> getDataModelToViewModelTransformer() {
        return this.provideDataModelToViewModelTransformer$pdp_sections_compatible_products_releaseProvider.get();
    }

    /**
     * One CompositeDisposable per component; once it is disposed, RxJava disposes anything added
     * later at once, so disposing it ends its use for the rest of this component's life.
     */
    public CompositeDisposable getCompositeDisposable() {
        return this.provideCompositeDispoableProvider.get();
    }

    @Override
    public Resources getResources() {
        return this.provideResourcesProvider.get();
    }

    @Override
    public DravaBexContract.Tracking getTracking() {
        return this.provideTrackerProvider.get();
    }

    @Override
    public DravaBexContract.Interactor getInteractor() {
        return this.provideInteractorProvider.get();
    }

    @Override
    public Scheduler getMainScheduler() {
        return this.provideMainThreadProvider.get();
    }

    @Override
    public Scheduler getIoScheduler() {
        // Reads module.networkScheduler() once, on first use.
        return this.provideNetworkThreadProvider.get();
    }

    @Override
    public DravaBexContract.Presenter getPresenter() {
        // Cached presenter, built from the owner provider on the first call.
        return this.providePresenterProvider.get();
    }

    /**
     * Each call returns a fresh, empty Builder.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the module until build. A second dravaBexModule call replaces the first, and each
     * build creates a new component with its own caches.
     */
    public static final class Builder {
        private DravaBexModule pDPDravaBexSectionModule;

        public Builder() {
        }

        public DravaBexComponent build() {
            // Throws IllegalStateException when no module was set, or null was set, before any
            // provider exists.
            Preconditions.checkBuilderRequirement(pDPDravaBexSectionModule, DravaBexModule.class);
            return new DaggerPdpDravaBexSectionComponent(pDPDravaBexSectionModule);
        }

        public Builder dravaBexModule(DravaBexModule pDPDravaBexSectionModule) {
            this.pDPDravaBexSectionModule = pDPDravaBexSectionModule;
            return this;
        }
    }
}
