/*
 * Builds the object graph for the concierge section from a single PDPConciergeSectionModule and
 * serves it through the ConciergeComponent getters. The constructor creates one factory per
 * binding and wraps nearly every factory in DoubleCheck, so each binding is computed once per
 * component. It wires later factories to the cached providers of earlier ones, so dependents share
 * instances. Module methods behind the shown factories run only when a getter pulls through them.
 * Components are obtained through Builder, which demands the module before constructing.
 */
package app.pdp.concierge.di;

import android.content.res.Resources;

import com.eldaza.models.responses.WFDynamicPhoneNumber;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests;

import javax.inject.Provider;

import app.auth.LoginStateProvider;
import dagger.internal.Preconditions;
import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.errorhandler.ErrorHandler;
import app.featuretoggles.FeatureTogglesHelper;
import app.locale.TelephonyChecker;
import app.pdp.Converter2;
import app.ids3.PhoneNumberCallback;
import app.ids3.PDPConciergeSection.Action;
import app.ids3.PDPConciergeSection.Interactor;
import app.ids3.PDPConciergeSection.Presenter;
import app.ids3.PDPConciergeSection.Repository;
import app.ids3.PDPConciergeSection.Router;
import app.ids3.PDPConciergeSection.View;
import d.a.z.xa.mapping.DynamicPhoneNumberFetcher;
import concierge.impl.ConciergeTracker;
import concierge.impl.ConciergeTrackerFactory;
import pdp.concierge.model.ConciergeDataModel;
import pdp.concierge.model.ConciergeResponse;
import pdp.concierge.model.ConciergeViewModel;
import pdp.concierge.model.FetchDynamicPhoneNumberParams;
import d.a.z.xa.resources.ConciergeDataMapper;
import d.a.z.xa.resources.ConciergeViewModelMapperFactory;
import d.a.z.xa.resources.ResourcesProviderFactory;
import app.perf.metric.PerformanceManager;
import app.section.SectionContract.SectionItem;
import app.section.SectionContract.SectionOwner;
import scribe.page.TrackablePage;

public final class PDPConciergeSectionComponent implements ConciergeComponent {
    /**
     * Cached data source for dynamic phone numbers. It is built from the cached fetcher,
     * repository cache and network-thread scheduler providers, so it shares all three with the
     * rest of the component.
     */
    private Provider<DataSource<FetchDynamicPhoneNumberParams, WFResponse<WFDynamicPhoneNumber>>> provideFetchDynamicPhoneNumberRepositoryProvider;
    private final PDPConciergeSectionComponent pDPConciergeSectionComponent = this;
    private Provider<SectionItem> provideBundleProvider;
    /**
     * Provider of the section owner, created from the module and the cached bundle. The view,
     * router, presenter, interactor and repository factories all read this one cached provider, so
     * they see the same owner.
     */
    private Provider<SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;
    private Provider<View> provideViewProvider;
    private Provider<Router> provideRouterProvider;
    private Provider<Presenter> providePresenterProvider;
    private Provider<Interactor> provideInteractorProvider;
    private Provider<Repository> provideRepositoryProvider;
    private Provider<PhoneNumberCallback> provideShimProvider;
    private Provider<LoginStateProvider> provideLoginStateProvider;
    private Provider<TimedCache> provideRepositoryCacheProvider;
    private Provider<Resources> provideResourcesProvider;
    private Provider<ProductAndPdpRequests> provideProductAndPDPRequestsProvider;
    private Provider<TelephonyChecker> provideSystemFeatureHelperProvider;
    private Provider<FeatureTogglesHelper> provideFeatureTogglesHelperProvider;
    private Provider<ErrorHandler> provideErrorHandlerProvider;
    private Provider<io.reactivex.Scheduler> provideNetworkThreadSchedulerProvider;
    private Provider<io.reactivex.Scheduler> provideMainThreadSchedulerProvider;
    private Provider<io.reactivex.Scheduler> provideComputeThreadSchedulerProvider;
    private Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> provideConnectionMonitoringSubjectProvider;
    private Provider<PerformanceManager> provideWFPerformanceManagerProvider;
    private Provider<TrackablePage> providePageTrackerProvider;
    /**
     * Left unwrapped; only provideTrackerProvider, which reads it, is cached.
     */
    private Provider<ConciergeTracker> pDPConciergeSectionTrackerProvider;
    private Provider<Action> provideTrackerProvider;
    /**
     * Also left unwrapped; it is read only by the transformer factory, whose own result is cached.
     */
    private Provider<ConciergeDataMapper> pDPConciergeDataModelTransformerProvider;
    private Provider<Converter2<ConciergeResponse, ConciergeDataModel>> providePDPConciergeDataModelTransformerProvider;
    private Provider<Converter2<ConciergeDataModel, ConciergeViewModel>> providePDPConciergeViewModelTransformerProvider;
    private Provider<DynamicPhoneNumberFetcher> provideConciergeFetchDynamicPhoneNumberGetterProvider;

    /**
     * Order matters: each provider must be assigned before the factory that receives it is
     * constructed, because factories keep the provider reference passed to their constructor.
     * Assigning a field after its consumer is built would hand that consumer null.
     */
    public PDPConciergeSectionComponent(PDPConciergeSectionModule pDPConciergeSectionModule) {
        Provider<SectionItem> bundleFactory;
        bundleFactory = bundleFactory = new BundleFactory(pDPConciergeSectionModule);
        // Every factory is wrapped in DoubleCheck unless it already is one; the instanceof check
        // keeps an existing wrapper from being wrapped again.
        provideBundleProvider = dagger.internal.DoubleCheck.provider(bundleFactory);
        Provider<SectionOwner<?, ?, ?, ?, ?>> provideBundleFactory;
        // The owner factory takes the cached bundle provider, so that provider must already be set
        // on the line above.
        provideBundleFactory = provideBundleFactory = new ProvideBundleFactory(pDPConciergeSectionModule, provideBundleProvider);
        provideOwnerProvider = dagger.internal.DoubleCheck.provider(provideBundleFactory);
        Provider<View> viewFactory;
        // View, router, presenter, interactor and repository all receive the same cached owner
        // provider, so a single owner instance backs all five.
        viewFactory = viewFactory = new ViewFactory2(pDPConciergeSectionModule, provideOwnerProvider);
        provideViewProvider = dagger.internal.DoubleCheck.provider(viewFactory);
        Provider<Router> routerFactory;
        routerFactory = routerFactory = new RouterFactory(pDPConciergeSectionModule, provideOwnerProvider);
        provideRouterProvider = dagger.internal.DoubleCheck.provider(routerFactory);
        Provider<Presenter> presenterFactory;
        presenterFactory = presenterFactory = new PresenterFactory2(pDPConciergeSectionModule, provideOwnerProvider);
        providePresenterProvider = dagger.internal.DoubleCheck.provider(presenterFactory);
        Provider<Interactor> interactorFactory;
        interactorFactory = interactorFactory = new InteractorFactory2(pDPConciergeSectionModule, provideOwnerProvider);
        provideInteractorProvider = dagger.internal.DoubleCheck.provider(interactorFactory);
        Provider<Repository> repositoryFactory;
        repositoryFactory = repositoryFactory = new RepositoryFactory(pDPConciergeSectionModule, provideOwnerProvider);
        provideRepositoryProvider = dagger.internal.DoubleCheck.provider(repositoryFactory);
        Provider<PhoneNumberCallback> shimFactory;
        // The bindings from here through the performance manager take only the module, so their
        // order among themselves does not matter. The bindings that consume them are created
        // further down.
        shimFactory = shimFactory = new ShimFactory(pDPConciergeSectionModule);
        provideShimProvider = dagger.internal.DoubleCheck.provider(shimFactory);
        Provider<LoginStateProvider> loginStateFactory;
        loginStateFactory = loginStateFactory = new LoginStateFactory(pDPConciergeSectionModule);
        provideLoginStateProvider = dagger.internal.DoubleCheck.provider(loginStateFactory);
        Provider<TimedCache> repositoryCacheFactory;
        repositoryCacheFactory = repositoryCacheFactory = new RepositoryCacheFactory(pDPConciergeSectionModule);
        provideRepositoryCacheProvider = dagger.internal.DoubleCheck.provider(repositoryCacheFactory);
        Provider<Resources> resourcesFactory;
        resourcesFactory = resourcesFactory = new ResourcesFactory(pDPConciergeSectionModule);
        provideResourcesProvider = dagger.internal.DoubleCheck.provider(resourcesFactory);
        Provider<ProductAndPdpRequests> productAndPdpRequestsFactory;
        productAndPdpRequestsFactory = productAndPdpRequestsFactory = new ProductAndPdpRequestsFactory(pDPConciergeSectionModule);
        provideProductAndPDPRequestsProvider = dagger.internal.DoubleCheck.provider(productAndPdpRequestsFactory);
        Provider<TelephonyChecker> systemFeatureHelperFactory;
        systemFeatureHelperFactory = systemFeatureHelperFactory = new SystemFeatureHelperFactory(pDPConciergeSectionModule);
        provideSystemFeatureHelperProvider = dagger.internal.DoubleCheck.provider(systemFeatureHelperFactory);
        Provider<FeatureTogglesHelper> featureTogglesHelperFactory;
        featureTogglesHelperFactory = featureTogglesHelperFactory = new FeatureTogglesHelperFactory(pDPConciergeSectionModule);
        provideFeatureTogglesHelperProvider = dagger.internal.DoubleCheck.provider(featureTogglesHelperFactory);
        Provider<ErrorHandler> errorHandlerFactory;
        errorHandlerFactory = errorHandlerFactory = new ErrorHandlerFactory(pDPConciergeSectionModule);
        provideErrorHandlerProvider = dagger.internal.DoubleCheck.provider(errorHandlerFactory);
        Provider<io.reactivex.Scheduler> networkThreadSchedulerFactory;
        networkThreadSchedulerFactory = networkThreadSchedulerFactory = new NetworkThreadSchedulerFactory(pDPConciergeSectionModule);
        provideNetworkThreadSchedulerProvider = dagger.internal.DoubleCheck.provider(networkThreadSchedulerFactory);
        Provider<io.reactivex.Scheduler> mainThreadSchedulerFactory;
        mainThreadSchedulerFactory = mainThreadSchedulerFactory = new MainThreadSchedulerFactory(pDPConciergeSectionModule);
        provideMainThreadSchedulerProvider = dagger.internal.DoubleCheck.provider(mainThreadSchedulerFactory);
        Provider<io.reactivex.Scheduler> computeThreadSchedulerFactory;
        computeThreadSchedulerFactory = computeThreadSchedulerFactory = new ComputeSchedulerFactory(pDPConciergeSectionModule);
        provideComputeThreadSchedulerProvider = dagger.internal.DoubleCheck.provider(computeThreadSchedulerFactory);
        Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> connectionMonitoringSubjectFactory;
        connectionMonitoringSubjectFactory = connectionMonitoringSubjectFactory = new ConnectionMonitoringSubjectFactory(pDPConciergeSectionModule);
        provideConnectionMonitoringSubjectProvider = dagger.internal.DoubleCheck.provider(connectionMonitoringSubjectFactory);
        Provider<PerformanceManager> performanceManagerFactory;
        performanceManagerFactory = performanceManagerFactory = new PerformanceManagerFactory(pDPConciergeSectionModule);
        provideWFPerformanceManagerProvider = dagger.internal.DoubleCheck.provider(performanceManagerFactory);
        Provider<TrackablePage> provideTrackerFactory;
        provideTrackerFactory = provideTrackerFactory = new ProvideTrackerFactory(pDPConciergeSectionModule);
        providePageTrackerProvider = dagger.internal.DoubleCheck.provider(provideTrackerFactory);
        // ConciergeTrackerFactory is given the cached page tracker, so the page tracker provider
        // must be assigned first. Its own provider is stored without a DoubleCheck wrapper.
        pDPConciergeSectionTrackerProvider = new ConciergeTrackerFactory(providePageTrackerProvider);
        Provider<Action> trackerFactory;
        // The Action binding returns whatever the uncached tracker provider yields. Wrapping it
        // here means getTracker hands out one tracker per component.
        trackerFactory = trackerFactory = new TrackerFactory(pDPConciergeSectionModule, pDPConciergeSectionTrackerProvider);
        provideTrackerProvider = dagger.internal.DoubleCheck.provider(trackerFactory);
        // The data mapper provider is built on the cached Resources and is not itself cached; the
        // transformer factory that reads it is.
        pDPConciergeDataModelTransformerProvider = new ResourcesProviderFactory(provideResourcesProvider);
        Provider<Converter2<ConciergeResponse, ConciergeDataModel>> provideTransformerFactory;
        provideTransformerFactory = provideTransformerFactory = new ProvideTransformerFactory(pDPConciergeSectionModule, pDPConciergeDataModelTransformerProvider);
        providePDPConciergeDataModelTransformerProvider = dagger.internal.DoubleCheck.provider(provideTransformerFactory);
        // The view model mapper factory comes from InstanceHolder.getInstance() and is not
        // constructed per component.
        ConciergeViewModelMapperFactory pDPConciergeViewModelTransformerFactory = ConciergeViewModelMapperFactory.InstanceHolder.getInstance();
        Provider<Converter2<ConciergeDataModel, ConciergeViewModel>> provideSecondTransformerFactory;
        provideSecondTransformerFactory = provideSecondTransformerFactory = new ProvideSecondTransformerFactory(pDPConciergeSectionModule, pDPConciergeViewModelTransformerFactory);
        providePDPConciergeViewModelTransformerProvider = dagger.internal.DoubleCheck.provider(provideSecondTransformerFactory);
        Provider<DynamicPhoneNumberFetcher> conciergeFetchDynamicPhoneNumberGetterFactory;
        // The fetcher factory receives the cached request provider, so the fetcher wraps the same
        // ProductAndPdpRequests that getPdpRequests returns.
        conciergeFetchDynamicPhoneNumberGetterFactory = conciergeFetchDynamicPhoneNumberGetterFactory = new ConciergeFetchDynamicPhoneNumberGetterFactory(pDPConciergeSectionModule, provideProductAndPDPRequestsProvider);
        provideConciergeFetchDynamicPhoneNumberGetterProvider = dagger.internal.DoubleCheck.provider(conciergeFetchDynamicPhoneNumberGetterFactory);
        Provider fetchDynamicPhoneNumberRepositoryFactory2;
        // The repository needs the cached fetcher, repository cache and network scheduler, so it
        // is created last. Because those providers are cached, the repository shares its cache
        // with getTimedCache and its scheduler with the component's network-thread provider.
        fetchDynamicPhoneNumberRepositoryFactory2 = new FetchDynamicPhoneNumberRepositoryFactory(pDPConciergeSectionModule, provideConciergeFetchDynamicPhoneNumberGetterProvider, provideRepositoryCacheProvider, provideNetworkThreadSchedulerProvider);
        provideFetchDynamicPhoneNumberRepositoryProvider = dagger.internal.DoubleCheck.provider(fetchDynamicPhoneNumberRepositoryFactory2);
    }

    /**
     * Each getter just reads a cached provider. The first call runs the factory chain behind it,
     * and later calls return the stored instance.
     */
    @Override
    public LoginStateProvider getAppSettings() {
        return provideLoginStateProvider.get();
    }

    /**
     * This is the same cache instance the phone-number repository is built with.
     */
    @Override
    public TimedCache getTimedCache() {
        return provideRepositoryCacheProvider.get();
    }

    /**
     * The presenter is built from the shared owner; repeated calls return the same presenter.
     */
    @Override
    public Presenter getPresenterModule() {
        return providePresenterProvider.get();
    }

    @Override
    public Repository getRepositoryModule() {
        return provideRepositoryProvider.get();
    }

    /**
     * ConciergeTrackerFactory is given this same cached provider, so the tracker behind getTracker
     * is built on this instance.
     */
    @Override
    public TrackablePage getProductTracker() {
        return providePageTrackerProvider.get();
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return provideErrorHandlerProvider.get();
    }

    @Override
    public io.reactivex.Scheduler getNetworkScheduler() {
        return provideMainThreadSchedulerProvider.get();
    }

    /**
     * Returns the same cached bundle that the section owner was built from.
     */
    public SectionItem getBundle() {
        return provideBundleProvider.get();
    }

    /**
     * Response-to-data-model transformer built from the module and the Resources-based mapper; it
     * is cached after first use.
     */
    public Converter2<ConciergeResponse, ConciergeDataModel> getPDPConciergeDataModelTransformer() {
        return providePDPConciergeDataModelTransformerProvider.get();
    }

    /**
     * The first call builds the CachedRepository by pulling the fetcher, cache and scheduler
     * providers; later calls reuse that repository.
     */
    public DataSource<FetchDynamicPhoneNumberParams, WFResponse<WFDynamicPhoneNumber>> getFetchDynamicPhoneNumberRepository() {
        return provideFetchDynamicPhoneNumberRepositoryProvider.get();
    }

    /**
     * View model transformer built from the module and the shared view model mapper factory; it is
     * cached after first use.
     */
    public Converter2<ConciergeDataModel, ConciergeViewModel> getPDPConciergeViewModelTransformer() {
        return providePDPConciergeViewModelTransformerProvider.get();
    }

    @Override
    public FeatureTogglesHelper getFeatureTogglesHelper() {
        return provideFeatureTogglesHelperProvider.get();
    }

    /**
     * Returns the concierge tracker typed as an Action. It is cached, so there is one tracker per
     * component.
     */
    public Action getTracker() {
        return provideTrackerProvider.get();
    }

    @Override
    public ProductAndPdpRequests getPdpRequests() {
        // This is the same requests object the dynamic phone number fetcher wraps.
        return provideProductAndPDPRequestsProvider.get();
    }

    @Override
    public PhoneNumberCallback getPhoneNumberCallback() {
        return provideShimProvider.get();
    }

    @Override
    public io.reactivex.Scheduler getMainScheduler() {
        return provideNetworkThreadSchedulerProvider.get();
    }

    @Override
    public Resources getResources() {
        // This is the same Resources instance the data mapper provider is built with.
        return provideResourcesProvider.get();
    }

    @Override
    public io.reactivex.Scheduler getIoScheduler() {
        return provideComputeThreadSchedulerProvider.get();
    }

    @Override
    public View getView() {
        return provideViewProvider.get();
    }

    @Override
    public PerformanceManager getImageLoader() {
        return provideWFPerformanceManagerProvider.get();
    }

    @Override
    public Interactor getInteractor() {
        return provideInteractorProvider.get();
    }

    @Override
    public TelephonyChecker getConfigManager() {
        return provideSystemFeatureHelperProvider.get();
    }

    @Override
    public io.reactivex.subjects.BehaviorSubject<Boolean> getLoggedInStatus() {
        // The subject is cached, so all readers of one component observe the same stream.
        return provideConnectionMonitoringSubjectProvider.get();
    }

    @Override
    public Router getRouter() {
        return provideRouterProvider.get();
    }

    /**
     * Entry point for creating a component; the module must be supplied before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PDPConciergeSectionModule pDPConciergeSectionModule;

        public Builder() {
        }

        /**
         * Throws IllegalStateException from Dagger's precondition when no module was set.
         * Otherwise each call creates a new, independent component with its own caches.
         */
        public ConciergeComponent build() {
            Preconditions.checkBuilderRequirement(this.pDPConciergeSectionModule, PDPConciergeSectionModule.class);
            return new PDPConciergeSectionComponent(this.pDPConciergeSectionModule);
        }

        /**
         * Stores the module and returns this builder for chaining. A later call replaces the
         * earlier module, and a null module is only caught at build().
         */
        public Builder pDPConciergeSectionModule(PDPConciergeSectionModule pDPConciergeSectionModule) {
            this.pDPConciergeSectionModule = pDPConciergeSectionModule;
            return this;
        }
    }
}
