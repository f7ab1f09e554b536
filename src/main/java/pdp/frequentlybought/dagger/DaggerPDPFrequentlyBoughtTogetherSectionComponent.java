/*
 * Assembles the frequently-bought-together section's object graph from one
 * FrequentlyBoughtTogetherModule and exposes it through the FrequentlyBoughtTogetherComponent
 * getters. The Builder takes the module, checks that it was set, and passes it to the private
 * constructor, which calls initialize() once. initialize() creates each small provider around the
 * module or around providers made before it, and wraps most of them in DoubleCheck so that the
 * first get() result is kept and reused for as long as this component lives. The getters only call
 * get() on those fields, so a module method or constructor runs the first time its getter or a
 * dependent is asked for. Transformers are chained: the cross-sell item converter and the price
 * formatter feed the bundle-to-data-model transformer, and the price formatter also feeds the
 * data-model-to-view-model transformer.
 */
package pdp.frequentlybought.dagger;

import android.content.res.Resources;

import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.tracking.TransactionToken;
import dagger.internal.Preconditions;
import app.pdp.Converter2;
import app.perf.metric.PerformanceManager;
import app.price.PriceFormatter;
import app.section.SectionContract;
import app.resources6.StoreConfig;
import scribe.page.TrackablePage;
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection;
import pdp.frequentlyboughttogether.SkuListener;
import pdp.fbt.model.PDPFrequentlyBoughtTogetherBundle;
import pdp.fbt.model.PDPFrequentlyBoughtTogetherDataModel;
import pdp.fbt.model.PDPFrequentlyBoughtTogetherViewModel;
import pdp.frequentlyboughttogether.di.factories.CarouselTracker;
import pdp.frequentlyboughttogether.di.factories.TrackerInjectingProvider;
import pdp.fbt.transform.FbtDataModelTransformer;
import pdp.fbt.transform.FbtItemMapperProvider;
import pdp.fbt.transform.FbtItemsToViewModelTransformer;
import pdp.fbt.transform.PriceFormatterTransformerProvider;

public final class DaggerPDPFrequentlyBoughtTogetherSectionComponent implements FrequentlyBoughtTogetherComponent {
    private javax.inject.Provider<FrequentlyBoughtTogetherSection.View> provideViewProvider;
    private javax.inject.Provider<FrequentlyBoughtTogetherSection.Tracker> provideTrackerProvider;
    private javax.inject.Provider<FrequentlyBoughtTogetherSection.Repository> provideRepositoryProvider;
    private javax.inject.Provider<FrequentlyBoughtTogetherSection.Router> provideRouterProvider;

    private javax.inject.Provider<FrequentlyBoughtTogetherSection.Presenter> providePresenterProvider;

    private javax.inject.Provider<FrequentlyBoughtTogetherSection.Interactor> provideInteractorProvider;
    private javax.inject.Provider<SectionContract.SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;
    private javax.inject.Provider<SectionContract.SectionItem> provideBundleProvider;
    private javax.inject.Provider<SkuListener> provideRouterShimProvider;
    private javax.inject.Provider<io.reactivex.Scheduler> provideNetworkThreadProvider;
    private javax.inject.Provider<io.reactivex.Scheduler> provideMainThreadProvider;
    private javax.inject.Provider<io.reactivex.Scheduler> provideComputeThreadProvider;
    private javax.inject.Provider<GraphQLRequests> provideGraphQLRequestsProvider;
    private javax.inject.Provider<TransactionToken> provideTrackingInfoProvider;
    private javax.inject.Provider<io.reactivex.disposables.CompositeDisposable> provideCompositeDisposableProvider;
    private javax.inject.Provider<TrackablePage> providePageTrackerProvider;
    private javax.inject.Provider<CarouselTracker> pDPFrequentlyBoughtTogetherSectionTrackerProvider;
    private javax.inject.Provider<FbtDataModelTransformer> pDPFrequentlyBoughtTogetherBundleToDataModelTransformerProvider;
    private javax.inject.Provider<FbtItemsToViewModelTransformer> pDPFrequentlyBoughtTogetherDataModelToViewModelTransformerProvider;
    private javax.inject.Provider<Resources> provideResourcesProvider;
    private javax.inject.Provider<StoreConfig> provideStoreFeatureProvider;
    private javax.inject.Provider<PriceFormatter> providePriceFormatterProvider;
    private javax.inject.Provider<PerformanceManager> providePerformanceManagerProvider;
    private final DaggerPDPFrequentlyBoughtTogetherSectionComponent pDPFrequentlyBoughtTogetherSectionComponent = this;

    /**
     * Provider of the GraphQLProductResponse-to-item converter; it is the first link of the
     * transformer chain and feeds the bundle-to-data-model transformer.
     */
    private javax.inject.Provider<Converter2<GraphQLProductResponse, PDPFrequentlyBoughtTogetherDataModel.Item>> provideCrossSellItemDataModelItemTransformer$pdp_sections_frequently_bought_together_releaseProvider;

    private javax.inject.Provider<Converter2<PDPFrequentlyBoughtTogetherBundle, PDPFrequentlyBoughtTogetherDataModel>> provideFbtBundleToDataModelTransformer$pdp_sections_frequently_bought_together_releaseProvider;

    private javax.inject.Provider<Converter2<PDPFrequentlyBoughtTogetherDataModel, PDPFrequentlyBoughtTogetherViewModel>> provideDataModelToViewModelTransformer$pdp_sections_frequently_bought_together_releaseProvider;

    /**
     * Private, so instances come only from the Builder, which has already checked that the module
     * is non-null.
     */
    private DaggerPDPFrequentlyBoughtTogetherSectionComponent(FrequentlyBoughtTogetherModule pDPFrequentlyBoughtTogetherSectionModuleParam) {

        initialize(pDPFrequentlyBoughtTogetherSectionModuleParam);
    }

    // Scoped providers are wrapped in DoubleCheck unless they already are one.
    private void initialize(final FrequentlyBoughtTogetherModule pDPFrequentlyBoughtTogetherSectionModuleParam) {
        // The bundle provider is created and cached first because the owner provider is built on
        // top of it; both are cached, so every consumer sees one bundle and one owner.
        javax.inject.Provider bundleProvider = new BundleProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideBundleProvider = dagger.internal.DoubleCheck.provider(bundleProvider);
        javax.inject.Provider ownerProvider = new BundleComponentProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, provideBundleProvider);
        this.provideOwnerProvider = dagger.internal.DoubleCheck.provider(ownerProvider);
        // View, presenter, interactor, repository and router are all built over the cached owner
        // provider, so once the owner is resolved, each of them is derived from that same owner
        // instance.
        javax.inject.Provider viewProvider = new ViewProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, provideOwnerProvider);
        this.provideViewProvider = dagger.internal.DoubleCheck.provider(viewProvider);
        javax.inject.Provider presenterProvider = new PresenterProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, provideOwnerProvider);
        this.providePresenterProvider = dagger.internal.DoubleCheck.provider(presenterProvider);
        javax.inject.Provider interactorProvider = new InteractorProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, provideOwnerProvider);
        this.provideInteractorProvider = dagger.internal.DoubleCheck.provider(interactorProvider);
        javax.inject.Provider repositoryProvider = new RepositoryProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, provideOwnerProvider);
        this.provideRepositoryProvider = dagger.internal.DoubleCheck.provider(repositoryProvider);
        javax.inject.Provider routerProvider = new RouterProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, provideOwnerProvider);
        this.provideRouterProvider = dagger.internal.DoubleCheck.provider(routerProvider);
        javax.inject.Provider routerShimProvider = new RouterShimProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideRouterShimProvider = dagger.internal.DoubleCheck.provider(routerShimProvider);
        // The network, main and computation schedulers each get their own cached provider;
        // getIoScheduler, getUiScheduler and getComputationScheduler read them.
        javax.inject.Provider networkThreadProvider = new SecondarySchedulerProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideNetworkThreadProvider = dagger.internal.DoubleCheck.provider(networkThreadProvider);
        javax.inject.Provider mainThreadProvider = new PrimarySchedulerProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideMainThreadProvider = dagger.internal.DoubleCheck.provider(mainThreadProvider);
        javax.inject.Provider computeThreadProvider = new ComputeSchedulerProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideComputeThreadProvider = dagger.internal.DoubleCheck.provider(computeThreadProvider);
        javax.inject.Provider graphQLRequestsProvider = new GraphQLRequestsProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideGraphQLRequestsProvider = dagger.internal.DoubleCheck.provider(graphQLRequestsProvider);
        // SessionProvider backs the performance manager slot, and TrackingInfoProvider further
        // down backs the transaction token.
        javax.inject.Provider performanceManagerProvider = new SessionProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.providePerformanceManagerProvider = dagger.internal.DoubleCheck.provider(performanceManagerProvider);
        javax.inject.Provider resourcesProvider = new ResourcesProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideResourcesProvider = dagger.internal.DoubleCheck.provider(resourcesProvider);
        javax.inject.Provider storeFeatureProvider = new StoreFeatureProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideStoreFeatureProvider = dagger.internal.DoubleCheck.provider(storeFeatureProvider);
        javax.inject.Provider priceFormatterProvider = new PriceFormatterProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.providePriceFormatterProvider = dagger.internal.DoubleCheck.provider(priceFormatterProvider);
        javax.inject.Provider trackingInfoProvider = new TrackingInfoProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideTrackingInfoProvider = dagger.internal.DoubleCheck.provider(trackingInfoProvider);

        // Order matters here: the page tracker must be cached before TrackerInjectingProvider
        // wraps it, and that wrapper must exist before TrackerImplProvider is built. The
        // CarouselTracker provider is not wrapped in DoubleCheck, so only the final Tracker is
        // cached.
        javax.inject.Provider pageTrackerProvider = new TrackerProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.providePageTrackerProvider = dagger.internal.DoubleCheck.provider(pageTrackerProvider);
        this.pDPFrequentlyBoughtTogetherSectionTrackerProvider = new TrackerInjectingProvider(this.providePageTrackerProvider);
        javax.inject.Provider trackerProvider = new TrackerImplProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, this.pDPFrequentlyBoughtTogetherSectionTrackerProvider);
        this.provideTrackerProvider = dagger.internal.DoubleCheck.provider(trackerProvider);

        // Caching here means getCompositeDisposable returns one container for the component's
        // whole life, even though CompositeDisposableProvider creates a new one on each call.
        javax.inject.Provider compositeDisposableProvider = new CompositeDisposableProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideCompositeDisposableProvider = dagger.internal.DoubleCheck.provider(compositeDisposableProvider);
        // The product-to-item factory comes from a holder's getInstance() rather than from the
        // module.
        pdp.fbt.transform.CrossSellItemTransformerProvider productToItemTransformerFactory = pdp.fbt.transform.CrossSellItemTransformerProvider.InstanceHolder.getInstance();
        javax.inject.Provider crossSellItemTransformerProvider = new CrossSellItemTransformerProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, productToItemTransformerFactory);
        this.provideCrossSellItemDataModelItemTransformer$pdp_sections_frequently_bought_together_releaseProvider = dagger.internal.DoubleCheck.provider(crossSellItemTransformerProvider);
        // FbtItemMapperProvider combines the cached cross-sell converter with the cached price
        // formatter; it is left unwrapped, and caching happens on the
        // FbtBundleToDataModelTransformerProvider built over it.
        this.pDPFrequentlyBoughtTogetherBundleToDataModelTransformerProvider = new FbtItemMapperProvider(provideCrossSellItemDataModelItemTransformer$pdp_sections_frequently_bought_together_releaseProvider, this.providePriceFormatterProvider);

        javax.inject.Provider fbtBundleTransformerProvider = new FbtBundleToDataModelTransformerProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, this.pDPFrequentlyBoughtTogetherBundleToDataModelTransformerProvider);
        this.provideFbtBundleToDataModelTransformer$pdp_sections_frequently_bought_together_releaseProvider = dagger.internal.DoubleCheck.provider(fbtBundleTransformerProvider);
        // PriceFormatterTransformerProvider needs only the price formatter and is left uncached;
        // the DataModelToViewModelTransformerProvider layered over it is the one wrapped in
        // DoubleCheck.
        this.pDPFrequentlyBoughtTogetherDataModelToViewModelTransformerProvider = new PriceFormatterTransformerProvider(this.providePriceFormatterProvider);
        javax.inject.Provider dataModelToViewModelTransformerProvider = new DataModelToViewModelTransformerProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, this.pDPFrequentlyBoughtTogetherDataModelToViewModelTransformerProvider);
        this.provideDataModelToViewModelTransformer$pdp_sections_frequently_bought_together_releaseProvider = dagger.internal.DoubleCheck.provider(dataModelToViewModelTransformerProvider);

    }

    @Override
    public io.reactivex.Scheduler getUiScheduler() {
        // The first call makes the module create the main-thread scheduler, and later calls return
        // that same instance.
        return provideMainThreadProvider.get();
    }

    @Override
    public FrequentlyBoughtTogetherSection.Router getRouter() {
        return provideRouterProvider.get();
    }

    @Override
    public FrequentlyBoughtTogetherSection.Presenter getPresenter() {
        return providePresenterProvider.get();
    }

    @Override
    public FrequentlyBoughtTogetherSection.Interactor getInteractor() {
        return provideInteractorProvider.get();
    }

    @Override
    public FrequentlyBoughtTogetherSection.View getView() {
        return provideViewProvider.get();
    }

    /**
     * Not an interface override; it returns the same cached bundle that the owner provider was
     * built from.
     */
    public SectionContract.SectionItem getBundle() {
        return provideBundleProvider.get();
    }

    @Override
    public Resources getResources() {
        return provideResourcesProvider.get();
    }

    @Override
    public GraphQLRequests getGraphQLRequests() {
        return provideGraphQLRequestsProvider.get();
    }

    @Override
    public PerformanceManager getPerformanceManager() {
        return providePerformanceManagerProvider.get();
    }

    @Override
    public io.reactivex.Scheduler getComputationScheduler() {
        return provideComputeThreadProvider.get();
    }

    public io.reactivex.disposables.CompositeDisposable getCompositeDisposable() {
        return provideCompositeDisposableProvider.get();
    }

    @Override
    public StoreConfig getDeviceInfo() {
        // getDeviceInfo returns the StoreConfig obtained through StoreFeatureProvider, meaning the
        // module's deviceInfo().
        return provideStoreFeatureProvider.get();
    }

    @Override
    public TransactionToken getTransactionToken() {
        // getTransactionToken is backed by the module's featureFlags() through
        // TrackingInfoProvider.
        return provideTrackingInfoProvider.get();
    }

    public Converter2<PDPFrequentlyBoughtTogetherBundle, PDPFrequentlyBoughtTogetherDataModel> getFbtBundleToDataModelTransformer() {
        return provideFbtBundleToDataModelTransformer$pdp_sections_frequently_bought_together_releaseProvider.get();
    }

    public Converter2<PDPFrequentlyBoughtTogetherDataModel, PDPFrequentlyBoughtTogetherViewModel> getDataModelToViewModelTransformer() {
        return provideDataModelToViewModelTransformer$pdp_sections_frequently_bought_together_releaseProvider.get();
    }

    @Override
    public TrackablePage getPageTracker() {
        // Returns the raw cached page tracker, not the CarouselTracker produced by
        // TrackerInjectingProvider.
        return providePageTrackerProvider.get();
    }

    public FrequentlyBoughtTogetherSection.Tracker getTracker() {
        return provideTrackerProvider.get();
    }

    @Override
    public SkuListener getSkuListener() {
        // The SkuListener comes from the module's skuClickListener() and is cached after the first
        // call.
        return provideRouterShimProvider.get();
    }

    @Override
    public io.reactivex.Scheduler getIoScheduler() {
        return provideNetworkThreadProvider.get();
    }

    @Override
    public PriceFormatter getUserState() {
        // getUserState returns the same cached PriceFormatter that both transformer chains were
        // built with.
        return providePriceFormatterProvider.get();
    }

    @Override
    public FrequentlyBoughtTogetherSection.Repository getRepository() {
        return provideRepositoryProvider.get();
    }

    /**
     * Each builder() call starts a new Builder, and each component built from it gets its own set
     * of cached providers.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private FrequentlyBoughtTogetherModule pDPFrequentlyBoughtTogetherSectionModule;

        public Builder() {
        }

        public FrequentlyBoughtTogetherComponent build() {
            // build() throws IllegalStateException if frequentlyBoughtTogetherModule was never
            // called or was given null.
            Preconditions.checkBuilderRequirement(this.pDPFrequentlyBoughtTogetherSectionModule,
                    FrequentlyBoughtTogetherModule.class);

            return new DaggerPDPFrequentlyBoughtTogetherSectionComponent(
                    this.pDPFrequentlyBoughtTogetherSectionModule);
        }

        /**
         * Calling this twice keeps the last module; passing null is accepted here but makes
         * build() fail.
         */
        public Builder frequentlyBoughtTogetherModule(FrequentlyBoughtTogetherModule pDPFrequentlyBoughtTogetherSectionModule) {
            this.pDPFrequentlyBoughtTogetherSectionModule = pDPFrequentlyBoughtTogetherSectionModule;
            return this;
        }
    }
}
