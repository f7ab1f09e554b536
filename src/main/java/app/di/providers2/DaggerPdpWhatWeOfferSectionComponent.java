/*
 * Builds the object graph for the what-we-offer section from one module instance. The constructor
 * wraps each factory in DoubleCheck, so each binding is created lazily on its first get() and then
 * reused for the component's lifetime, and the getters return those shared instances. Factories
 * that depend on other bindings receive the providers assigned before them, which is how the
 * network getter, the timed cache and the scheduler meet in the repository provider. Callers
 * obtain the component through builder(), which must be given a module before build().
 */
package app.di.providers2;

import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.graphql.GraphQLResponse;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.auth.CustomerStore;
import app.cache.ttl.TimedCache;
import app.data.loader.DataSource;
import app.di.providers.CollectionUtils;
import app.errorhandler.ErrorHandler;
import app.factory.CustomerLocaleFactory;
import app.factory.ViewModelTransformerFactory;
import app.factory.WhatWeOfferItemMapper;
import app.locale.LocaleManager;
import app.pdp.Converter2;
import app.pdp.DataState;
import app.pdp.model.PdpDataStreams;
import app.pdp.servicestate.PDPAssemblyServiceState;
import app.pdp.servicestate.PDPWarrantyState;
import app.perf.metric.PerformanceManager;
import app.price.PriceFormatter;
import app.section.SectionContract.SectionItem;
import app.section.SectionContract.SectionOwner;
import app.tracking.TransactionToken;
import app.ui.layouts.PdpContract;
import app.ui.layouts.PdpListener;
import app.data.loader.key.RequestKey;
import pdp.whatweoffer.model.PDPWhatWeOfferResponse;
import pdp.whatweoffer.model.WhatWeOfferResult;
import app.pdp.whatweoffer.model.WhatWeOfferViewModel;
import pdp.whatweoffer.network.WhatWeOfferGetter;
import scribe.page.TrackablePage;

import dagger.internal.DoubleCheck;

import io.reactivex.Scheduler;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Provider;

public final class DaggerPdpWhatWeOfferSectionComponent implements WhatWeOfferComponent {
    private final DaggerPdpWhatWeOfferSectionComponent pdpWhatWeOfferSectionComponent = this;

    /**
     * Root of the section chain. The owner provider is built from it, and the view, router,
     * presenter, interactor and search providers are in turn built from that owner.
     */
    private Provider<SectionItem> bundleProvider;

    private Provider<SectionOwner<?, ?, ?, ?, ?>> ownerProvider;

    private Provider<PdpContract.ContractPresenter> viewProvider;

    private Provider<PdpContract.ContractEvents> routerProvider;

    private Provider<PdpContract.ContractView> presenterProvider;

    private Provider<PdpContract.ContractRouter> interactorProvider;

    private Provider<PdpContract.ContractSearch> repositoryProvider;

    private Provider<PdpListener> shimProvider;

    private Provider<TimedCache> repositoryCacheProvider;

    private Provider<ErrorHandler> errorHandlerProvider;

    /**
     * Backed by UiSchedulerFactory. getIoScheduler() and the what-we-offer repository both read
     * this one memoized scheduler.
     */
    private Provider<Scheduler> networkThreadSchedulerProvider;

    /**
     * Backed by BackgroundSchedulerFactory and returned by getMainScheduler().
     */
    private Provider<Scheduler> mainThreadSchedulerProvider;

    private Provider<Scheduler> computeThreadSchedulerProvider;

    private Provider<BehaviorSubject<Boolean>> connectionMonitoringSubjectProvider;

    private Provider<GraphQLRequests> graphQlRequestsProvider;

    private Provider<TransactionToken> trackingInfoProvider;

    private Provider<PerformanceManager> performanceManagerProvider;

    private Provider<TrackablePage> pageTrackerProvider;

    private Provider<CustomerStore> customerStoreProvider;

    private Provider<LocaleManager> localeManagerProvider;

    private Provider<PdpDataStreams> stateProductProvider;

    private Provider<PriceFormatter> priceFormatterProvider;

    private Provider<BehaviorSubject<DataState<PDPWarrantyState>>> warrantyStateProvider;

    private Provider<BehaviorSubject<DataState<PDPAssemblyServiceState>>> assemblyStateProvider;

    /**
     * The only binding not wrapped in DoubleCheck, so each get() on it is passed straight to
     * CustomerLocaleFactory with no caching at this level.
     */
    private Provider<WhatWeOfferItemMapper> whatWeOfferItemMapperProvider;

    private Provider<Converter2<PDPWhatWeOfferResponse, WhatWeOfferResult>> dataModelTransformerProvider;

    private Provider<Converter2<WhatWeOfferResult, WhatWeOfferViewModel>> viewModelTransformerProvider;

    private Provider<WhatWeOfferGetter> whatWeOfferGetterProvider;

    /**
     * Combines the what-we-offer getter, the timed cache and the network-thread scheduler, which
     * are all assigned earlier in the constructor.
     */
    private Provider<DataSource<RequestKey, WFResponse<GraphQLResponse>>> whatWeOfferRepositoryProvider;

    /**
     * Private, so construction goes through the builder, which checks the module first. Assignment
     * order matters because each factory captures the provider fields as they stand at that
     * moment. A provider must be assigned before any line that passes it on, or the dependent
     * factory would hold null. No module method runs here, because DoubleCheck defers the
     * factories until the first get().
     */
    private DaggerPdpWhatWeOfferSectionComponent(app.di.providers2.WhatWeOfferModule whatWeOfferModule) {
        // DoubleCheck caches the first result and uses double-checked locking, so concurrent first
        // calls still produce a single instance.
        this.bundleProvider = DoubleCheck.provider(new BundleFactory(whatWeOfferModule));
        // The five section providers below all take this one owner provider, so they are built
        // from the same SectionOwner instance.
        this.ownerProvider = DoubleCheck.provider(new BundleStoreFactory(whatWeOfferModule, this.bundleProvider));
        this.viewProvider = DoubleCheck.provider(new ViewFactory(whatWeOfferModule, this.ownerProvider));
        this.routerProvider = DoubleCheck.provider(new RouterFactory(whatWeOfferModule, this.ownerProvider));
        this.presenterProvider = DoubleCheck.provider(new PresenterFactory2(whatWeOfferModule, this.ownerProvider));
        this.interactorProvider = DoubleCheck.provider(new InteractorFactory2(whatWeOfferModule, this.ownerProvider));
        this.repositoryProvider = DoubleCheck.provider(new RepositoryFactory(whatWeOfferModule, this.ownerProvider));
        this.shimProvider = DoubleCheck.provider(new ShimFactory(whatWeOfferModule));
        this.repositoryCacheProvider = DoubleCheck.provider(new RepositoryCacheFactory(whatWeOfferModule));
        this.errorHandlerProvider = DoubleCheck.provider(new ErrorHandlerFactory(whatWeOfferModule));
        this.networkThreadSchedulerProvider = DoubleCheck.provider(new UiSchedulerFactory(whatWeOfferModule));
        this.mainThreadSchedulerProvider = DoubleCheck.provider(new BackgroundSchedulerFactory(whatWeOfferModule));
        this.computeThreadSchedulerProvider = DoubleCheck.provider(new SchedulerFactory(whatWeOfferModule));
        this.connectionMonitoringSubjectProvider = DoubleCheck.provider(new SubjectFactory(whatWeOfferModule));
        this.graphQlRequestsProvider = DoubleCheck.provider(new GraphQLRequestsFactory(whatWeOfferModule));
        this.trackingInfoProvider = DoubleCheck.provider(new TrackingInfoFactory(whatWeOfferModule));
        this.performanceManagerProvider = DoubleCheck.provider(new WFPerformanceManagerFactory(whatWeOfferModule));
        this.pageTrackerProvider = DoubleCheck.provider(new TrackerFactory(whatWeOfferModule));
        this.customerStoreProvider = DoubleCheck.provider(new SettingsStoreFactory(whatWeOfferModule));
        this.localeManagerProvider = DoubleCheck.provider(new ApiServiceFactory(whatWeOfferModule));
        this.stateProductProvider = DoubleCheck.provider(new StateProductFactory(whatWeOfferModule));
        this.priceFormatterProvider = DoubleCheck.provider(new PriceFormatterFactory(whatWeOfferModule));
        this.warrantyStateProvider = DoubleCheck.provider(new WarrantyStateFactory(whatWeOfferModule));
        this.assemblyStateProvider = DoubleCheck.provider(new AssemblyStateFactory(whatWeOfferModule));
        // Both inputs must already be assigned, because this factory is handed the customer store
        // and locale manager providers directly.
        this.whatWeOfferItemMapperProvider = new CustomerLocaleFactory(this.customerStoreProvider, this.localeManagerProvider);
        this.dataModelTransformerProvider = DoubleCheck.provider(new SelectionTransformerFactory(whatWeOfferModule, this.whatWeOfferItemMapperProvider));
        // The view-model transformer factory comes from its static Holder instead of a provider
        // field; no other binding in this component uses it.
        this.viewModelTransformerProvider = DoubleCheck.provider(new StateTransformerFactory(whatWeOfferModule, ViewModelTransformerFactory.Holder.getInstance()));
        // Depends on the GraphQL requests, tracking token and performance manager providers, so
        // those three must be assigned above this line.
        this.whatWeOfferGetterProvider = DoubleCheck.provider(new ProductGetterFactory(whatWeOfferModule, this.graphQlRequestsProvider, this.trackingInfoProvider, this.performanceManagerProvider));
        // Gets the same cached cache and network scheduler providers that back getTimedCache() and
        // getIoScheduler(), so it shares those exact instances.
        this.whatWeOfferRepositoryProvider = DoubleCheck.provider(new GetterRepositoryFactory(whatWeOfferModule, this.whatWeOfferGetterProvider, this.repositoryCacheProvider, this.networkThreadSchedulerProvider));
    }

    /**
     * Returns the page tracker from TrackerFactory. The first call triggers the module method and
     * later calls reuse the result.
     */
    @Override
    public TrackablePage getBottomSheetProvider() {
        return this.pageTrackerProvider.get();
    }

    @Override
    public ErrorHandler getErrorHandler() {
        return this.errorHandlerProvider.get();
    }

    @Override
    public CustomerStore getCustomerStore() {
        return this.customerStoreProvider.get();
    }

    @Override
    public GraphQLRequests getGraphQl() {
        return this.graphQlRequestsProvider.get();
    }

    @Override
    public PerformanceManager getPerformanceManager() {
        return this.performanceManagerProvider.get();
    }

    /**
     * Every caller gets the same cached subject, so a value pushed by one consumer reaches all
     * subscribers.
     */
    @Override
    public BehaviorSubject<Boolean> getEnabledStream() {
        return this.connectionMonitoringSubjectProvider.get();
    }

    @Override
    public Scheduler getIoScheduler() {
        return this.networkThreadSchedulerProvider.get();
    }

    @Override
    public Scheduler getMainScheduler() {
        return this.mainThreadSchedulerProvider.get();
    }

    @Override
    public Scheduler getComputationScheduler() {
        return this.computeThreadSchedulerProvider.get();
    }

    /**
     * Reuses the subject from AssemblyStateFactory. As a BehaviorSubject, it replays the latest
     * DataState to each new subscriber.
     */
    @Override
    public BehaviorSubject<DataState<PDPAssemblyServiceState>> getDataStream() {
        return this.assemblyStateProvider.get();
    }

    /**
     * Warranty counterpart of getDataStream(), backed by WarrantyStateFactory and shared in the
     * same way.
     */
    @Override
    public BehaviorSubject<DataState<PDPWarrantyState>> getStatusStream() {
        return this.warrantyStateProvider.get();
    }

    @Override
    public PdpContract.ContractSearch getSearchFeature() {
        // Backed by RepositoryFactory, which is built from the shared owner provider.
        return this.repositoryProvider.get();
    }

    @Override
    public PdpListener getPdpListener() {
        return this.shimProvider.get();
    }

    /**
     * Returns the same TimedCache object that was injected into the what-we-offer repository, so
     * this getter and the repository share one cache.
     */
    @Override
    public TimedCache getTimedCache() {
        return this.repositoryCacheProvider.get();
    }

    @Override
    public LocaleManager getLocaleManager() {
        return this.localeManagerProvider.get();
    }

    @Override
    public PriceFormatter getSessionInfo() {
        return this.priceFormatterProvider.get();
    }

    @Override
    public PdpDataStreams getPricingStreams() {
        return this.stateProductProvider.get();
    }

    @Override
    public TransactionToken getTrackingClient() {
        return this.trackingInfoProvider.get();
    }

    @Override
    public PdpContract.ContractEvents getEventsListener() {
        // Backed by RouterFactory, which is built from the shared owner provider.
        return this.routerProvider.get();
    }

    @Override
    public PdpContract.ContractPresenter getPresenter() {
        // Backed by ViewFactory, which is built from the shared owner provider.
        return this.viewProvider.get();
    }

    /**
     * Returns the memoized result of SelectionTransformerFactory, which received the unscoped item
     * mapper provider.
     */
    public Converter2<PDPWhatWeOfferResponse, WhatWeOfferResult> getDataModelTransformer() {
        return this.dataModelTransformerProvider.get();
    }

    public Converter2<WhatWeOfferResult, WhatWeOfferViewModel> getViewModelTransformer() {
        return this.viewModelTransformerProvider.get();
    }

    /**
     * The first call builds the getter, cache and scheduler if they are not built yet, and then
     * the repository. Later calls return the same DataSource.
     */
    public DataSource<RequestKey, WFResponse<GraphQLResponse>> getWhatWeOfferRepository() {
        return this.whatWeOfferRepositoryProvider.get();
    }

    @Override
    public PdpContract.ContractView getView() {
        // Backed by PresenterFactory2, which is built from the shared owner provider.
        return this.presenterProvider.get();
    }

    public SectionItem getBundle() {
        // Returns the same SectionItem that the owner provider was built from.
        return this.bundleProvider.get();
    }

    @Override
    public PdpContract.ContractRouter getRouter() {
        // Backed by InteractorFactory2, which is built from the shared owner provider.
        return this.interactorProvider.get();
    }

    /**
     * Each builder produces a fresh component, so bindings are shared within one component but not
     * across components.
     */
    public static PdpWhatWeOfferSectionComponentBuilder builder() {
        return new PdpWhatWeOfferSectionComponentBuilder();
    }

    /**
     * Holds the single required module until build() is called.
     */
    public static final class PdpWhatWeOfferSectionComponentBuilder {
        private app.di.providers2.WhatWeOfferModule pdpWhatWeOfferSectionModule;

        /**
         * Setting the module again replaces the earlier one, so only the last value reaches
         * build().
         */
        public PdpWhatWeOfferSectionComponentBuilder pDPWhatWeOfferSectionModule(app.di.providers2.WhatWeOfferModule whatWeOfferModule) {
            this.pdpWhatWeOfferSectionModule = whatWeOfferModule;
            return this;
        }

        /**
         * Each call creates a new component with its own set of cached providers.
         */
        public WhatWeOfferComponent build() {
            // Fails when no module has been set on the builder
            CollectionUtils.checkRequirement(this.pdpWhatWeOfferSectionModule, app.di.providers2.WhatWeOfferModule.class);
            return new DaggerPdpWhatWeOfferSectionComponent(this.pdpWhatWeOfferSectionModule);
        }
    }
}
