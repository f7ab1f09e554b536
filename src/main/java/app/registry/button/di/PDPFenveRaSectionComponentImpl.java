package app.registry.button.di;

import com.eldaza.fenvera.networking.PDPRegistryResponse;

import app.auth.CustomerStore;
import app.shop.base.tracking.RegistryTrackingManager;
import app.tracking.TransactionToken;
import app.di.providers.CollectionUtils;
import app.di.ServiceLocator;
import app.perf.metric.PerformanceManager;
import pdp.config.ProductRequestBundle;
import app.fenvera.FenveRaCallbacks;
import app.fenvera.FenveRaSection;
import app.tracking.providers.HandlerProvider;
import app.shop.fenvera.mapper.FenveRaStateMapperProvider;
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
    private javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> provideCompositeDisposableProvider;
    private javax.inject.Provider<CustomerStore> provideCustomerProvider;
    private javax.inject.Provider<Converter2<PDPRegistryResponse, FenveRaData>> provideRegistryDataModelTransformerProvider;
    private javax.inject.Provider<ProductRequestBundle.Registry2> provideRegistryConfigProvider;
    private javax.inject.Provider<Converter2<FenveRaData, FenveRaViewState>> provideRegistryViewModelTransformerProvider;
    private javax.inject.Provider<ServiceLocator> provideRequestsFactoryProvider;
    private javax.inject.Provider<RegistryTracker> pDPFenveRaSectionTrackerProvider;
    private javax.inject.Provider<RegistryTrackingManager> provideRegistryTrackingManagerProvider;
    /**
     * Holds a reference to this same instance. It is assigned before any provider is built.
     */
    private final PDPFenveRaSectionComponentImpl pDPFenveRaSectionComponent;
    private javax.inject.Provider<SectionContract.SectionItem> provideBundleProvider;
    private javax.inject.Provider<io.reactivex.Scheduler> provideComputeThreadProvider;
    private javax.inject.Provider<FenveRaCallbacks> provideShimProvider;
    private javax.inject.Provider<FenveRaSection.FenveRaPresenter> providePresenterProvider;
    private javax.inject.Provider<io.reactivex.Scheduler> provideMainThreadProvider;
    private javax.inject.Provider<SectionContract.SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;
    private javax.inject.Provider<FenveRaSection.FenveRaRouter> provideRouterProvider;
    private javax.inject.Provider<io.reactivex.Scheduler> provideNetworkThreadProvider;
    private javax.inject.Provider<PerformanceManager> providePerformanceManagerProvider;
    private javax.inject.Provider<FenveRaSection.FenveRaRepository> provideRepositoryProvider;
    private javax.inject.Provider<TransactionToken> provideTrackingInfoProvider;
    private javax.inject.Provider<FenveRaSection.FenveRaInteractor> provideInteractorProvider;
    private javax.inject.Provider<FenveRaSection.FenveRaLifecycle> provideTrackerProvider;
    private javax.inject.Provider<FenveRaSection.FenveRaView> provideViewProvider;

    private PDPFenveRaSectionComponentImpl(FenveRaModule pDPFenveRaSectionModule) {
        this.pDPFenveRaSectionComponent = this;
        // The bundle provider must be assigned first. OwnerProvider below captures
        // this.provideBundleProvider when it is constructed, so swapping the order would hand it a
        // null field.
        javax.inject.Provider bundleProvider = new BundleProvider(pDPFenveRaSectionModule);
        Object uninitialized = k2.c.a_2.a;
        // Every provider goes through the same step. It is kept as is if it is already a k2.c.a_2,
        // otherwise it is wrapped in one, so each field always holds a k2.c.a_2.
        if (bundleProvider instanceof k2.c.a_2) {
            this.provideBundleProvider = bundleProvider;
        } else {
            this.provideBundleProvider = new k2.c.a_2<>(bundleProvider);
        }
        // The owner provider is built from the already wrapped bundle provider. The view,
        // presenter, interactor, router and repository providers all capture this owner field, so
        // it must be set before them.
        javax.inject.Provider ownerProvider = new OwnerProvider(pDPFenveRaSectionModule, this.provideBundleProvider);
        if (ownerProvider instanceof k2.c.a_2) {
            this.provideOwnerProvider = ownerProvider;
        } else {
            this.provideOwnerProvider = new k2.c.a_2<>(ownerProvider);
        }
        // View, presenter, interactor, router and repository all come from the same owner
        // provider. They differ only in which part of the owner they expose.
        javax.inject.Provider viewProvider = new OwnerViewProvider(pDPFenveRaSectionModule, this.provideOwnerProvider);
        if (viewProvider instanceof k2.c.a_2) {
            this.provideViewProvider = viewProvider;
        } else {
            this.provideViewProvider = new k2.c.a_2<>(viewProvider);
        }
        javax.inject.Provider presenterProvider = new OwnerPresenterProvider(pDPFenveRaSectionModule, this.provideOwnerProvider);
        if (presenterProvider instanceof k2.c.a_2) {
            this.providePresenterProvider = presenterProvider;
        } else {
            this.providePresenterProvider = new k2.c.a_2<>(presenterProvider);
        }
        javax.inject.Provider interactorProvider = new OwnerInteractorProvider(pDPFenveRaSectionModule, this.provideOwnerProvider);
        if (interactorProvider instanceof k2.c.a_2) {
            this.provideInteractorProvider = interactorProvider;
        } else {
            this.provideInteractorProvider = new k2.c.a_2<>(interactorProvider);
        }
        javax.inject.Provider routerProvider = new OwnerRouterProvider(pDPFenveRaSectionModule, this.provideOwnerProvider);
        if (routerProvider instanceof k2.c.a_2) {
            this.provideRouterProvider = routerProvider;
        } else {
            this.provideRouterProvider = new k2.c.a_2<>(routerProvider);
        }
        javax.inject.Provider shimProvider = new ShimProvider(pDPFenveRaSectionModule);
        if (shimProvider instanceof k2.c.a_2) {
            this.provideShimProvider = shimProvider;
        } else {
            this.provideShimProvider = new k2.c.a_2<>(shimProvider);
        }
        // The tracking manager and tracking info providers must be assigned before the
        // TrackingBundleProvider below, which captures both fields at construction.
        javax.inject.Provider registryTrackingManagerProvider = new RegistryTrackingManagerProvider(pDPFenveRaSectionModule);
        if (registryTrackingManagerProvider instanceof k2.c.a_2) {
            this.provideRegistryTrackingManagerProvider = registryTrackingManagerProvider;
        } else {
            this.provideRegistryTrackingManagerProvider = new k2.c.a_2<>(registryTrackingManagerProvider);
        }
        javax.inject.Provider trackingInfoProvider = new TrackingInfoProvider(pDPFenveRaSectionModule);
        if (trackingInfoProvider instanceof k2.c.a_2) {
            this.provideTrackingInfoProvider = trackingInfoProvider;
        } else {
            this.provideTrackingInfoProvider = new k2.c.a_2<>(trackingInfoProvider);
        }
        // This field is stored without the wrapping step the other fields get. It combines the
        // tracking manager and tracking info providers.
        this.pDPFenveRaSectionTrackerProvider = new TrackingBundleProvider(this.provideRegistryTrackingManagerProvider, this.provideTrackingInfoProvider);
        // The tracker provider captures pDPFenveRaSectionTrackerProvider, so it has to come
        // after that field is set.
        javax.inject.Provider trackerProvider = new TrackerProvider(pDPFenveRaSectionModule, this.pDPFenveRaSectionTrackerProvider);
        if (trackerProvider instanceof k2.c.a_2) {
            this.provideTrackerProvider = trackerProvider;
        } else {
            this.provideTrackerProvider = new k2.c.a_2<>(trackerProvider);
        }
        javax.inject.Provider repositoryProvider = new OwnerRepositoryProvider(pDPFenveRaSectionModule, this.provideOwnerProvider);
        if (repositoryProvider instanceof k2.c.a_2) {
            this.provideRepositoryProvider = repositoryProvider;
        } else {
            this.provideRepositoryProvider = new k2.c.a_2<>(repositoryProvider);
        }
        javax.inject.Provider mainThreadProvider = new MainThreadProvider(pDPFenveRaSectionModule);
        if (mainThreadProvider instanceof k2.c.a_2) {
            this.provideMainThreadProvider = mainThreadProvider;
        } else {
            this.provideMainThreadProvider = new k2.c.a_2<>(mainThreadProvider);
        }
        javax.inject.Provider networkThreadProvider = new NetworkThreadProvider(pDPFenveRaSectionModule);
        if (networkThreadProvider instanceof k2.c.a_2) {
            this.provideNetworkThreadProvider = networkThreadProvider;
        } else {
            this.provideNetworkThreadProvider = new k2.c.a_2<>(networkThreadProvider);
        }
        javax.inject.Provider computeThreadProvider = new ComputeThreadProvider(pDPFenveRaSectionModule);
        if (computeThreadProvider instanceof k2.c.a_2) {
            this.provideComputeThreadProvider = computeThreadProvider;
        } else {
            this.provideComputeThreadProvider = new k2.c.a_2<>(computeThreadProvider);
        }
        javax.inject.Provider performanceManagerProvider = new PerformanceManagerProvider(pDPFenveRaSectionModule);
        if (performanceManagerProvider instanceof k2.c.a_2) {
            this.providePerformanceManagerProvider = performanceManagerProvider;
        } else {
            this.providePerformanceManagerProvider = new k2.c.a_2<>(performanceManagerProvider);
        }
        javax.inject.Provider customerProvider = new CustomerProvider(pDPFenveRaSectionModule);
        if (customerProvider instanceof k2.c.a_2) {
            this.provideCustomerProvider = customerProvider;
        } else {
            this.provideCustomerProvider = new k2.c.a_2<>(customerProvider);
        }
        // Backed by the module's getTracker, not by a separate factory method.
        javax.inject.Provider requestsFactoryProvider = new RequestsFactoryProvider(pDPFenveRaSectionModule);
        if (requestsFactoryProvider instanceof k2.c.a_2) {
            this.provideRequestsFactoryProvider = requestsFactoryProvider;
        } else {
            this.provideRequestsFactoryProvider = new k2.c.a_2<>(requestsFactoryProvider);
        }
        javax.inject.Provider registryConfigProvider = new RegistryConfigProvider(pDPFenveRaSectionModule);
        if (registryConfigProvider instanceof k2.c.a_2) {
            this.provideRegistryConfigProvider = registryConfigProvider;
        } else {
            this.provideRegistryConfigProvider = new k2.c.a_2<>(registryConfigProvider);
        }
        // The view-model transformer draws its mapper from FenveRaStateMapperProvider's
        // holder instance rather than from the module.
        javax.inject.Provider viewModelTransformerProvider = new ViewModelTransformerProvider(pDPFenveRaSectionModule, FenveRaStateMapperProvider.InstanceHolder.instance());
        if (viewModelTransformerProvider instanceof k2.c.a_2) {
            this.provideRegistryViewModelTransformerProvider = viewModelTransformerProvider;
        } else {
            this.provideRegistryViewModelTransformerProvider = new k2.c.a_2<>(viewModelTransformerProvider);
        }
        // The data-model transformer draws its mapper from HandlerProvider's holder instance
        // rather than from the module.
        javax.inject.Provider dataModelTransformerProvider = new DataModelTransformerProvider(pDPFenveRaSectionModule, HandlerProvider.InstanceHolder.instance());
        if (dataModelTransformerProvider instanceof k2.c.a_2) {
            this.provideRegistryDataModelTransformerProvider = dataModelTransformerProvider;
        } else {
            this.provideRegistryDataModelTransformerProvider = new k2.c.a_2<>(dataModelTransformerProvider);
        }
        // The underlying provider builds a fresh instance on every get; the module is only checked
        // for non-null.
        javax.inject.Provider compositeDisposableProvider = new CompositeDisposableProvider(pDPFenveRaSectionModule);
        if (compositeDisposableProvider instanceof k2.c.a_2) {
            this.provideCompositeDisposableProvider = compositeDisposableProvider;
        } else {
            this.provideCompositeDisposableProvider = new k2.c.a_2<>(compositeDisposableProvider);
        }
    }

    @Override
    public CustomerStore getSession() {
        return this.provideCustomerProvider.get();
    }

    /**
     * Served by RequestsFactoryProvider, which returns whatever the module's getTracker gives.
     */
    @Override
    public ServiceLocator getRequestsFactory() {
        return this.provideRequestsFactoryProvider.get();
    }

    @Override
    public FenveRaSection.FenveRaRepository getRepository() {
        return this.provideRepositoryProvider.get();
    }

    @Override
    public ProductRequestBundle.Registry2 getPersistence() {
        return this.provideRegistryConfigProvider.get();
    }

    /**
     * Served by ShimProvider, which returns the module's getCallbacks.
     */
    @Override
    public FenveRaCallbacks getCallbacks() {
        return this.provideShimProvider.get();
    }

    /**
     * Served by TrackingInfoProvider, which returns the module's getNavigator.
     */
    @Override
    public TransactionToken getTrackingInfo() {
        return this.provideTrackingInfoProvider.get();
    }

    @Override
    public FenveRaSection.FenveRaView getView() {
        return this.provideViewProvider.get();
    }

    @Override
    public io.reactivex.Scheduler getMainThread() {
        return this.provideMainThreadProvider.get();
    }

    public SectionContract.SectionItem getBundle() {
        return this.provideBundleProvider.get();
    }

    public io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        return this.provideCompositeDisposableProvider.get();
    }

    @Override
    public FenveRaSection.FenveRaRouter getRouter() {
        return this.provideRouterProvider.get();
    }

    public Converter2<FenveRaData, FenveRaViewState> getViewModelTransformer() {
        return this.provideRegistryViewModelTransformerProvider.get();
    }

    @Override
    public io.reactivex.Scheduler getNetworkThread() {
        return this.provideNetworkThreadProvider.get();
    }

    public Converter2<PDPRegistryResponse, FenveRaData> getDataModelTransformer() {
        return this.provideRegistryDataModelTransformerProvider.get();
    }

    /**
     * Resolves through TrackerProvider, and therefore through the TrackingBundleProvider built
     * from the tracking manager and tracking info providers.
     */
    public FenveRaSection.FenveRaLifecycle getTracker() {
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
    public io.reactivex.Scheduler getComputeThread() {
        return this.provideComputeThreadProvider.get();
    }

    /**
     * Returns the module's getCoordinator through RegistryTrackingManagerProvider.
     */
    @Override
    public RegistryTrackingManager getCoordinator() {
        return this.provideRegistryTrackingManagerProvider.get();
    }

    /**
     * setModule must be called before build. Calling it again replaces the module held so far.
     */
    public static final class Builder {
        private FenveRaModule pDPFenveRaSectionModule;

        /**
         * The module is passed with its expected class to CollectionUtils.checkBuilderRequirement
         * before construction. Each build wires a new component with its own providers.
         */
        public FenveRaComponent build() {
            CollectionUtils.checkBuilderRequirement(this.pDPFenveRaSectionModule, FenveRaModule.class);
            return new PDPFenveRaSectionComponentImpl(this.pDPFenveRaSectionModule);
        }

        public Builder setModule(FenveRaModule fenveRaModule) {
            this.pDPFenveRaSectionModule = fenveRaModule;
            return this;
        }
    }
}
