/*
 * Wires the object graph of one registry button section. The constructor builds each provider in
 * dependency order and wraps it in Dagger's DoubleCheck, which caches the first successful get
 * under a lock for the life of the component. Module values flow from the module through a small
 * provider and its DoubleCheck to a getter. The view, presenter, interactor, router and repository
 * providers all hang off one cached section owner, which itself comes from the cached bundle. Each
 * build yields an independent graph with its own caches.
 */
package app.registry.button.di;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import com.eldaza.fenvera.networking.PDPRegistryResponse;

import app.auth.CustomerStore;
import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;
import app.di.providers.CollectionUtils;
import app.di.ServiceLocator;
import app.perf.metric.PerformanceManager;
import pdp.config.ProductRequestBundle.Registry;
import app.fenvera.FenveRaCallbacks;
import app.fenvera.FenveRaSection;
import app.tracking.providers.HandlerProvider;
import app.tracking.providers.FenveRaStateMapperProvider;
import d.a.h4.registrymodel.FenveRaData;
import d.a.h4.registrymodel.FenveRaViewState;
import app.favorites.rx.RegistryTracker;
import app.favorites.rx.TrackingBundleProvider;
import app.section.SectionContract;
import app.pdp.Converter2;

/**
 * Object graph for one registry button section, built only through Builder from a single
 * FenveRaModule. Each getter delegates to a provider field assigned once in the
 * constructor.
 */
public final class PDPFenveRaSectionComponentImpl implements FenveRaComponent {
    /**
     * Holds one CompositeDisposable per component. The wrapped provider creates a new one per
     * call, but DoubleCheck keeps the first, so every getCompositeDisposable() call returns that
     * same instance.
     */
    private javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> provideCompositeDisposableProvider;
    private javax.inject.Provider<CustomerStore> provideCustomerProvider;
    private javax.inject.Provider<Converter2<PDPRegistryResponse, FenveRaData>> provideRegistryDataModelTransformerProvider;
    private javax.inject.Provider<Registry> provideRegistryConfigProvider;
    private javax.inject.Provider<Converter2<FenveRaData, FenveRaViewState>> provideRegistryViewModelTransformerProvider;
    /**
     * Holds the module's getTracker() result, typed as ServiceLocator, and is served by
     * getServiceLocator().
     */
    private javax.inject.Provider<ServiceLocator> provideRequestsFactoryProvider;
    /**
     * Unlike the other provider fields, this one is set to a TrackingBundleProvider directly with
     * no DoubleCheck around it. Its only consumer here is the tracker provider, whose own
     * DoubleCheck caches the first tracker it yields.
     */
    private javax.inject.Provider<RegistryTracker> pDPFenveRaSectionTrackerProvider;
    /**
     * Backed by module.getCoordinator(). It feeds both getCoordinator() and the
     * TrackingBundleProvider, so both see the same cached coordinator.
     */
    private javax.inject.Provider<WfTrackingManager> provideRegistryTrackingManagerProvider;
    private final PDPFenveRaSectionComponentImpl pDPFenveRaSectionComponent;
    /**
     * Root of the owner chain. OwnerProvider reads the bundle through this cached provider, so
     * module.getBundle() succeeds at most once per component, whether reached through getBundle()
     * or through any owner-based getter.
     */
    private javax.inject.Provider<SectionContract.SectionItem> provideBundleProvider;
    /**
     * Backed by the module's getIoScheduler() through ComputeThreadProvider, and served by
     * getComputationScheduler().
     */
    private javax.inject.Provider<io.reactivex.Scheduler> provideComputeThreadProvider;
    private javax.inject.Provider<FenveRaCallbacks> provideShimProvider;
    private javax.inject.Provider<FenveRaSection.FenveRaPresenter> providePresenterProvider;
    /**
     * Backed by the module's getComputationScheduler() through MainThreadProvider, and served by
     * getMainScheduler().
     */
    private javax.inject.Provider<io.reactivex.Scheduler> provideMainThreadProvider;
    /**
     * The view, presenter, interactor, router and repository providers all receive this one cached
     * provider rather than separate owner lookups.
     */
    private javax.inject.Provider<SectionContract.SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;
    private javax.inject.Provider<FenveRaSection.FenveRaRouter> provideRouterProvider;
    /**
     * Backed by the module's getMainScheduler() through NetworkThreadProvider, and served by
     * getIoScheduler().
     */
    private javax.inject.Provider<io.reactivex.Scheduler> provideNetworkThreadProvider;
    private javax.inject.Provider<PerformanceManager> providePerformanceManagerProvider;
    private javax.inject.Provider<FenveRaSection.FenveRaRepository> provideRepositoryProvider;
    /**
     * Backed by module.getNavigator(). It feeds getTransactionToken() and the
     * TrackingBundleProvider.
     */
    private javax.inject.Provider<TransactionToken> provideTrackingInfoProvider;
    private javax.inject.Provider<FenveRaSection.FenveRaInteractor> provideInteractorProvider;
    private javax.inject.Provider<FenveRaSection.FenveRaLifecycle> provideTrackerProvider;
    private javax.inject.Provider<FenveRaSection.FenveRaView> provideViewProvider;

    /**
     * The order of steps matters. A provider that takes another provider field as an argument
     * reads that field at construction, so it must come after the field is assigned; otherwise it
     * would capture null. Bundle precedes owner, and owner precedes the view, presenter,
     * interactor, router and repository. The tracking manager and tracking info precede the
     * tracker bundle.
     */
    private PDPFenveRaSectionComponentImpl(FenveRaModule pDPFenveRaSectionModule) {
        this.pDPFenveRaSectionComponent = this;
        javax.inject.Provider bundleProvider = new BundleProvider(pDPFenveRaSectionModule);
        // Every provider goes through the same step. It is kept as is if it is already a DoubleCheck,
        // otherwise it is wrapped in one, so each field always holds a DoubleCheck.
        if (bundleProvider instanceof DoubleCheck) {
            this.provideBundleProvider = bundleProvider;
        } else {
            this.provideBundleProvider = DoubleCheck.provider(bundleProvider);
        }
        // Receives the cached bundle provider rather than a new BundleProvider, so the owner and
        // getBundle() share one bundle instance.
        javax.inject.Provider ownerProvider = new OwnerProvider(pDPFenveRaSectionModule, this.provideBundleProvider);
        if (ownerProvider instanceof DoubleCheck) {
            this.provideOwnerProvider = ownerProvider;
        } else {
            this.provideOwnerProvider = DoubleCheck.provider(ownerProvider);
        }
        // This provider and the presenter, interactor, router and repository providers below all
        // take the same cached owner provider.
        javax.inject.Provider viewProvider = new OwnerViewProvider(pDPFenveRaSectionModule, this.provideOwnerProvider);
        if (viewProvider instanceof DoubleCheck) {
            this.provideViewProvider = viewProvider;
        } else {
            this.provideViewProvider = DoubleCheck.provider(viewProvider);
        }
        javax.inject.Provider presenterProvider = new OwnerPresenterProvider(pDPFenveRaSectionModule, this.provideOwnerProvider);
        if (presenterProvider instanceof DoubleCheck) {
            this.providePresenterProvider = presenterProvider;
        } else {
            this.providePresenterProvider = DoubleCheck.provider(presenterProvider);
        }
        javax.inject.Provider interactorProvider = new OwnerInteractorProvider(pDPFenveRaSectionModule, this.provideOwnerProvider);
        if (interactorProvider instanceof DoubleCheck) {
            this.provideInteractorProvider = interactorProvider;
        } else {
            this.provideInteractorProvider = DoubleCheck.provider(interactorProvider);
        }
        javax.inject.Provider routerProvider = new OwnerRouterProvider(pDPFenveRaSectionModule, this.provideOwnerProvider);
        if (routerProvider instanceof DoubleCheck) {
            this.provideRouterProvider = routerProvider;
        } else {
            this.provideRouterProvider = DoubleCheck.provider(routerProvider);
        }
        // The shim, tracking manager and tracking info providers read only the module and depend
        // on no earlier field.
        javax.inject.Provider shimProvider = new ShimProvider(pDPFenveRaSectionModule);
        if (shimProvider instanceof DoubleCheck) {
            this.provideShimProvider = shimProvider;
        } else {
            this.provideShimProvider = DoubleCheck.provider(shimProvider);
        }
        javax.inject.Provider registryTrackingManagerProvider = new RegistryTrackingManagerProvider(pDPFenveRaSectionModule);
        if (registryTrackingManagerProvider instanceof DoubleCheck) {
            this.provideRegistryTrackingManagerProvider = registryTrackingManagerProvider;
        } else {
            this.provideRegistryTrackingManagerProvider = DoubleCheck.provider(registryTrackingManagerProvider);
        }
        javax.inject.Provider trackingInfoProvider = new TrackingInfoProvider(pDPFenveRaSectionModule);
        if (trackingInfoProvider instanceof DoubleCheck) {
            this.provideTrackingInfoProvider = trackingInfoProvider;
        } else {
            this.provideTrackingInfoProvider = DoubleCheck.provider(trackingInfoProvider);
        }
        // The two tracking providers passed in are the cached ones, so the tracker bundle sees the
        // same coordinator and token that getCoordinator() and getTransactionToken() return.
        this.pDPFenveRaSectionTrackerProvider = new TrackingBundleProvider(this.provideRegistryTrackingManagerProvider, this.provideTrackingInfoProvider);
        // The tracker provider captures pDPFenveRaSectionTrackerProvider, so it has to come
        // after that field is set.
        javax.inject.Provider trackerProvider = new TrackerProvider(pDPFenveRaSectionModule, this.pDPFenveRaSectionTrackerProvider);
        if (trackerProvider instanceof DoubleCheck) {
            this.provideTrackerProvider = trackerProvider;
        } else {
            this.provideTrackerProvider = DoubleCheck.provider(trackerProvider);
        }
        // Depends only on the owner provider, so any position after the owner step would work.
        javax.inject.Provider repositoryProvider = new OwnerRepositoryProvider(pDPFenveRaSectionModule, this.provideOwnerProvider);
        if (repositoryProvider instanceof DoubleCheck) {
            this.provideRepositoryProvider = repositoryProvider;
        } else {
            this.provideRepositoryProvider = DoubleCheck.provider(repositoryProvider);
        }
        // Each scheduler provider reads one module scheduler getter; the field comments give which
        // module getter feeds which component method.
        javax.inject.Provider mainThreadProvider = new MainThreadProvider(pDPFenveRaSectionModule);
        if (mainThreadProvider instanceof DoubleCheck) {
            this.provideMainThreadProvider = mainThreadProvider;
        } else {
            this.provideMainThreadProvider = DoubleCheck.provider(mainThreadProvider);
        }
        javax.inject.Provider networkThreadProvider = new NetworkThreadProvider(pDPFenveRaSectionModule);
        if (networkThreadProvider instanceof DoubleCheck) {
            this.provideNetworkThreadProvider = networkThreadProvider;
        } else {
            this.provideNetworkThreadProvider = DoubleCheck.provider(networkThreadProvider);
        }
        javax.inject.Provider computeThreadProvider = new ComputeThreadProvider(pDPFenveRaSectionModule);
        if (computeThreadProvider instanceof DoubleCheck) {
            this.provideComputeThreadProvider = computeThreadProvider;
        } else {
            this.provideComputeThreadProvider = DoubleCheck.provider(computeThreadProvider);
        }
        // Reads module.getDeviceInfo(), which getPerformanceManager() then exposes.
        javax.inject.Provider performanceManagerProvider = new PerformanceManagerProvider(pDPFenveRaSectionModule);
        if (performanceManagerProvider instanceof DoubleCheck) {
            this.providePerformanceManagerProvider = performanceManagerProvider;
        } else {
            this.providePerformanceManagerProvider = DoubleCheck.provider(performanceManagerProvider);
        }
        javax.inject.Provider customerProvider = new CustomerProvider(pDPFenveRaSectionModule);
        if (customerProvider instanceof DoubleCheck) {
            this.provideCustomerProvider = customerProvider;
        } else {
            this.provideCustomerProvider = DoubleCheck.provider(customerProvider);
        }
        javax.inject.Provider requestsFactoryProvider = new RequestsFactoryProvider(pDPFenveRaSectionModule);
        if (requestsFactoryProvider instanceof DoubleCheck) {
            this.provideRequestsFactoryProvider = requestsFactoryProvider;
        } else {
            this.provideRequestsFactoryProvider = DoubleCheck.provider(requestsFactoryProvider);
        }
        javax.inject.Provider registryConfigProvider = new RegistryConfigProvider(pDPFenveRaSectionModule);
        if (registryConfigProvider instanceof DoubleCheck) {
            this.provideRegistryConfigProvider = registryConfigProvider;
        } else {
            this.provideRegistryConfigProvider = DoubleCheck.provider(registryConfigProvider);
        }
        // The view-model transformer draws its mapper from FenveRaStateMapperProvider's
        // holder instance rather than from the module.
        javax.inject.Provider viewModelTransformerProvider = new ViewModelTransformerProvider(pDPFenveRaSectionModule, FenveRaStateMapperProvider.InstanceHolder.getInstance());
        if (viewModelTransformerProvider instanceof DoubleCheck) {
            this.provideRegistryViewModelTransformerProvider = viewModelTransformerProvider;
        } else {
            this.provideRegistryViewModelTransformerProvider = DoubleCheck.provider(viewModelTransformerProvider);
        }
        // Takes HandlerProvider's holder instance as its mapper source, following the same pattern
        // as the view-model transformer.
        javax.inject.Provider dataModelTransformerProvider = new DataModelTransformerProvider(pDPFenveRaSectionModule, HandlerProvider.InstanceHolder.getInstance());
        if (dataModelTransformerProvider instanceof DoubleCheck) {
            this.provideRegistryDataModelTransformerProvider = dataModelTransformerProvider;
        } else {
            this.provideRegistryDataModelTransformerProvider = DoubleCheck.provider(dataModelTransformerProvider);
        }
        // Last step; no other provider depends on it.
        javax.inject.Provider compositeDisposableProvider = new CompositeDisposableProvider(pDPFenveRaSectionModule);
        if (compositeDisposableProvider instanceof DoubleCheck) {
            this.provideCompositeDisposableProvider = compositeDisposableProvider;
        } else {
            this.provideCompositeDisposableProvider = DoubleCheck.provider(compositeDisposableProvider);
        }
    }

    @Override
    public CustomerStore getSession() {
        // The first call runs module.getUserSession() and later calls reuse the result. If that
        // first call throws, nothing is cached and the next call tries again.
        return this.provideCustomerProvider.get();
    }

    @Override
    public ServiceLocator getServiceLocator() {
        // Returns the cached result of the module's getTracker().
        return this.provideRequestsFactoryProvider.get();
    }

    @Override
    public FenveRaSection.FenveRaRepository getRepository() {
        // Returns the first repository built from the shared cached owner.
        return this.provideRepositoryProvider.get();
    }

    @Override
    public Registry getPersistence() {
        return this.provideRegistryConfigProvider.get();
    }

    @Override
    public FenveRaCallbacks getCallbacks() {
        // Returns the cached result of the module's getCallbacks().
        return this.provideShimProvider.get();
    }

    @Override
    public TransactionToken getTransactionToken() {
        return this.provideTrackingInfoProvider.get();
    }

    @Override
    public FenveRaSection.FenveRaView getView() {
        return this.provideViewProvider.get();
    }

    @Override
    public io.reactivex.Scheduler getMainScheduler() {
        // Returns the cached computation scheduler read from the module.
        return this.provideMainThreadProvider.get();
    }

    public SectionContract.SectionItem getBundle() {
        // Returns the same bundle instance that the owner chain uses.
        return this.provideBundleProvider.get();
    }

    public io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        return this.provideCompositeDisposableProvider.get();
    }

    @Override
    public FenveRaSection.FenveRaRouter getRouter() {
        // Returns the first router built from the shared cached owner.
        return this.provideRouterProvider.get();
    }

    public Converter2<FenveRaData, FenveRaViewState> getViewModelTransformer() {
        return this.provideRegistryViewModelTransformerProvider.get();
    }

    @Override
    public io.reactivex.Scheduler getIoScheduler() {
        // Returns the cached scheduler read from the module's getMainScheduler().
        return this.provideNetworkThreadProvider.get();
    }

    public Converter2<PDPRegistryResponse, FenveRaData> getDataModelTransformer() {
        return this.provideRegistryDataModelTransformerProvider.get();
    }

    public FenveRaSection.FenveRaLifecycle getSectionTracker() {
        // Returns the first tracker that TrackerProvider takes from the TrackingBundleProvider.
        // DoubleCheck caches it, so later calls never reach the tracking bundle.
        return this.provideTrackerProvider.get();
    }

    @Override
    public FenveRaSection.FenveRaInteractor getInteractor() {
        return this.provideInteractorProvider.get();
    }

    @Override
    public PerformanceManager getPerformanceManager() {
        return this.providePerformanceManagerProvider.get();
    }

    @Override
    public FenveRaSection.FenveRaPresenter getPresenter() {
        return this.providePresenterProvider.get();
    }

    @Override
    public io.reactivex.Scheduler getComputationScheduler() {
        // Returns the cached scheduler read from the module's getIoScheduler().
        return this.provideComputeThreadProvider.get();
    }

    @Override
    public WfTrackingManager getCoordinator() {
        // Returns the cached coordinator, the same instance the tracking bundle receives.
        return this.provideRegistryTrackingManagerProvider.get();
    }

    public static Builder builder() {
        // Each call returns a new Builder with no module set.
        return new Builder();
    }

    public static final class Builder {
        /**
         * Null until setModule is called; a later call to setModule replaces it.
         */
        private FenveRaModule pDPFenveRaSectionModule;

        /**
         * The module is passed with its expected class to Preconditions.checkBuilderRequirement
         * before construction. Each build wires a new component with its own providers.
         */
        public FenveRaComponent build() {
            Preconditions.checkBuilderRequirement(this.pDPFenveRaSectionModule, FenveRaModule.class);
            return new PDPFenveRaSectionComponentImpl(this.pDPFenveRaSectionModule);
        }

        /**
         * Accepts null without complaint. The check happens only in build(), which then throws
         * IllegalStateException. Returns this so calls can be chained.
         */
        public Builder setModule(FenveRaModule fenveRaModule) {
            this.pDPFenveRaSectionModule = fenveRaModule;
            return this;
        }
    }
}
