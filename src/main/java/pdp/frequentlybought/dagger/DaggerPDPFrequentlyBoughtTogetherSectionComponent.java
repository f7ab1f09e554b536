package pdp.frequentlybought.dagger;

import android.content.res.Resources;

import com.eldaza.models.responses.graphql.GraphQLProductResponse;
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests;

import app.tracking.TransactionToken;
import app.di.providers.CollectionUtils;
import app.pdp.Converter2;
import app.perf.metric.PerformanceManager;
import app.price.PriceFormatter;
import app.section.SectionContract;
import app.resources6.StoreConfig;
import scribe.page.TrackablePage;
import pdp.frequentlyboughttogether.FrequentlyBoughtTogetherSection;
import pdp.frequentlyboughttogether.SkuListener;
import pdp.fbt.model.PdpFbtBundle;
import pdp.fbt.model.PdpFbtDataModel;
import pdp.fbt.model.PdpFbtViewModel;
import pdp.frequentlyboughttogether.di.factories.CarouselTracker;
import pdp.frequentlyboughttogether.di.factories.TrackerInjectingProvider;
import pdp.fbt.transform.FbtDataModelTransformer;
import pdp.fbt.transform.FbtItemMapperProvider;
import pdp.fbt.transform.FbtItemsToViewModelTransformer;
import pdp.frequentlybought.transformers.FbtProductToItemTransformerFactory;
import pdp.fbt.transform.PriceFormatterTransformerProvider;

/**
 * Every getter below reads one provider field set in initialize, so all fields must be assigned
 * before any getter is called.
 */
public final class DaggerPDPFrequentlyBoughtTogetherSectionComponent implements FrequentlyBoughtTogetherComponent {
    private m2.a.a_2<FrequentlyBoughtTogetherSection.View2> provideViewProvider;
    private m2.a.a_2<FrequentlyBoughtTogetherSection.Tracker> provideTrackerProvider;
    private m2.a.a_2<FrequentlyBoughtTogetherSection.Repository> provideRepositoryProvider;
    private m2.a.a_2<FrequentlyBoughtTogetherSection.Router> provideRouterProvider;

    private m2.a.a_2<FrequentlyBoughtTogetherSection.Presenter> providePresenterProvider;

    private m2.a.a_2<FrequentlyBoughtTogetherSection.Interactor> provideInteractorProvider;
    private m2.a.a_2<SectionContract.SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;
    private m2.a.a_2<SectionContract.SectionItem> provideBundleProvider;
    private m2.a.a_2<SkuListener> provideRouterShimProvider;
    private m2.a.a_2<l2.b.u> provideNetworkThreadProvider;
    private m2.a.a_2<l2.b.u> provideMainThreadProvider;
    private m2.a.a_2<l2.b.u> provideComputeThreadProvider;
    private m2.a.a_2<GraphQLRequests> provideGraphQLRequestsProvider;
    private m2.a.a_2<TransactionToken> provideTrackingInfoProvider;
    private m2.a.a_2<l2.b.c0.a_2> provideCompositeDisposableProvider;
    private m2.a.a_2<TrackablePage> providePageTrackerProvider;
    private m2.a.a_2<CarouselTracker> pDPFrequentlyBoughtTogetherSectionTrackerProvider;
    private m2.a.a_2<FbtDataModelTransformer> pDPFrequentlyBoughtTogetherBundleToDataModelTransformerProvider;
    private m2.a.a_2<FbtItemsToViewModelTransformer> pDPFrequentlyBoughtTogetherDataModelToViewModelTransformerProvider;
    private m2.a.a_2<Resources> provideResourcesProvider;
    private m2.a.a_2<StoreConfig> provideStoreFeatureProvider;
    private m2.a.a_2<PriceFormatter> providePriceFormatterProvider;
    private m2.a.a_2<PerformanceManager> providePerformanceManagerProvider;
    private final DaggerPDPFrequentlyBoughtTogetherSectionComponent pDPFrequentlyBoughtTogetherSectionComponent = this;

    private m2.a.a_2<Converter2<GraphQLProductResponse, PdpFbtDataModel.FbtItem>> provideCrossSellItemDataModelItemTransformer$pdp_sections_frequently_bought_together_releaseProvider;

    private m2.a.a_2<Converter2<PdpFbtBundle, PdpFbtDataModel>> provideFbtBundleToDataModelTransformer$pdp_sections_frequently_bought_together_releaseProvider;

    private m2.a.a_2<Converter2<PdpFbtDataModel, PdpFbtViewModel>> provideDataModelToViewModelTransformer$pdp_sections_frequently_bought_together_releaseProvider;

    /**
     * Private, so instances come only from Builder.build. initialize runs here, so every provider
     * field is set before the component is returned.
     */
    private DaggerPDPFrequentlyBoughtTogetherSectionComponent(FrequentlyBoughtTogetherModule pDPFrequentlyBoughtTogetherSectionModuleParam) {

        initialize(pDPFrequentlyBoughtTogetherSectionModuleParam);
    }

    // Scoped providers are wrapped in k2.c.a_2 unless they already are one.
    private void initialize(final FrequentlyBoughtTogetherModule pDPFrequentlyBoughtTogetherSectionModuleParam) {
        // Order matters here. Each provider keeps the field values current when it is constructed,
        // so a dependency must be assigned before the provider that takes it. Bundle comes first
        // because the owner provider is built from provideBundleProvider.
        m2.a.a_2 bundleProvider = new BundleProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideBundleProvider = !(bundleProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(bundleProvider) : bundleProvider;
        // provideOwnerProvider is passed to the view, presenter, interactor, repository and router
        // providers below. Moving this after them would hand them null.
        m2.a.a_2 ownerProvider = new BundleComponentProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, provideBundleProvider);
        this.provideOwnerProvider = !(ownerProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(ownerProvider) : ownerProvider;
        m2.a.a_2 viewProvider = new ViewProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, provideOwnerProvider);
        this.provideViewProvider = !(viewProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(viewProvider) : viewProvider;
        m2.a.a_2 presenterProvider = new PresenterProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, provideOwnerProvider);
        this.providePresenterProvider = !(presenterProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(presenterProvider) : presenterProvider;
        m2.a.a_2 interactorProvider = new InteractorProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, provideOwnerProvider);
        this.provideInteractorProvider = !(interactorProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(interactorProvider) : interactorProvider;
        m2.a.a_2 repositoryProvider = new RepositoryProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, provideOwnerProvider);
        this.provideRepositoryProvider = !(repositoryProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(repositoryProvider) : repositoryProvider;
        m2.a.a_2 routerProvider = new RouterProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, provideOwnerProvider);
        this.provideRouterProvider = !(routerProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(routerProvider) : routerProvider;
        m2.a.a_2 routerShimProvider = new RouterShimProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideRouterShimProvider = !(routerShimProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(routerShimProvider) : routerShimProvider;
        // The network, main and compute thread fields are filled from SecondarySchedulerProvider,
        // PrimarySchedulerProvider and ComputeSchedulerProvider. The last of these reads
        // module.getIoScheduler.
        m2.a.a_2 networkThreadProvider = new SecondarySchedulerProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideNetworkThreadProvider = !(networkThreadProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(networkThreadProvider) : networkThreadProvider;
        m2.a.a_2 mainThreadProvider = new PrimarySchedulerProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideMainThreadProvider = !(mainThreadProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(mainThreadProvider) : mainThreadProvider;
        m2.a.a_2 computeThreadProvider = new ComputeSchedulerProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideComputeThreadProvider = !(computeThreadProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(computeThreadProvider) : computeThreadProvider;
        m2.a.a_2 graphQLRequestsProvider = new GraphQLRequestsProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideGraphQLRequestsProvider = !(graphQLRequestsProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(graphQLRequestsProvider) : graphQLRequestsProvider;
        // providePerformanceManagerProvider is filled from SessionProvider.
        m2.a.a_2 performanceManagerProvider = new SessionProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.providePerformanceManagerProvider = !(performanceManagerProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(performanceManagerProvider) : performanceManagerProvider;
        m2.a.a_2 resourcesProvider = new ResourcesProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideResourcesProvider = !(resourcesProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(resourcesProvider) : resourcesProvider;
        m2.a.a_2 storeFeatureProvider = new StoreFeatureProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideStoreFeatureProvider = !(storeFeatureProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(storeFeatureProvider) : storeFeatureProvider;
        // providePriceFormatterProvider must be assigned before FbtItemMapperProvider and
        // PriceFormatterTransformerProvider are built below, because both take it.
        m2.a.a_2 priceFormatterProvider = new PriceFormatterProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.providePriceFormatterProvider = !(priceFormatterProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(priceFormatterProvider) : priceFormatterProvider;
        m2.a.a_2 trackingInfoProvider = new TrackingInfoProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideTrackingInfoProvider = !(trackingInfoProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(trackingInfoProvider) : trackingInfoProvider;

        // The tracker chain is the page tracker, then TrackerInjectingProvider over it, then
        // TrackerImplProvider over that. Reordering would pass null inward. The middle
        // TrackerInjectingProvider skips the wrap check and is used as is.
        m2.a.a_2 pageTrackerProvider = new TrackerProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.providePageTrackerProvider = !(pageTrackerProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(pageTrackerProvider) : pageTrackerProvider;
        this.pDPFrequentlyBoughtTogetherSectionTrackerProvider = new TrackerInjectingProvider(this.providePageTrackerProvider);
        m2.a.a_2 trackerProvider = new TrackerImplProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, this.pDPFrequentlyBoughtTogetherSectionTrackerProvider);
        this.provideTrackerProvider = !(trackerProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(trackerProvider) : trackerProvider;

        m2.a.a_2 compositeDisposableProvider = new CompositeDisposableProvider(pDPFrequentlyBoughtTogetherSectionModuleParam);
        this.provideCompositeDisposableProvider = !(compositeDisposableProvider instanceof k2.c.a_2) ? new k2.c.a_2<>(compositeDisposableProvider) : compositeDisposableProvider;
        // The factory instance is passed straight in as the item transformer's provider, without
        // the wrap check.
        FbtProductToItemTransformerFactory productToItemTransformerFactory = FbtProductToItemTransformerFactory.InstanceHolder.create();
        m2.a.a_2 crossSellItemTransformerProvider = new CrossSellItemTransformerProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, productToItemTransformerFactory);
        this.provideCrossSellItemDataModelItemTransformer$pdp_sections_frequently_bought_together_releaseProvider = !(crossSellItemTransformerProvider instanceof k2.c.a_2)
                ? new k2.c.a_2<>(crossSellItemTransformerProvider) : crossSellItemTransformerProvider;
        // Takes the cross-sell item transformer and the price formatter, both assigned above. This
        // mapper is not wrapped itself; the FbtBundleToDataModelTransformerProvider built on it is
        // checked.
        this.pDPFrequentlyBoughtTogetherBundleToDataModelTransformerProvider = new FbtItemMapperProvider(provideCrossSellItemDataModelItemTransformer$pdp_sections_frequently_bought_together_releaseProvider, this.providePriceFormatterProvider);

        m2.a.a_2 fbtBundleTransformerProvider = new FbtBundleToDataModelTransformerProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, this.pDPFrequentlyBoughtTogetherBundleToDataModelTransformerProvider);
        this.provideFbtBundleToDataModelTransformer$pdp_sections_frequently_bought_together_releaseProvider = !(fbtBundleTransformerProvider instanceof k2.c.a_2)
                ? new k2.c.a_2<>(fbtBundleTransformerProvider) : fbtBundleTransformerProvider;
        // The view-model path needs only the price formatter. As with the mapper above, only the
        // outer provider goes through the wrap check.
        this.pDPFrequentlyBoughtTogetherDataModelToViewModelTransformerProvider = new PriceFormatterTransformerProvider(this.providePriceFormatterProvider);
        m2.a.a_2 dataModelToViewModelTransformerProvider = new DataModelToViewModelTransformerProvider(pDPFrequentlyBoughtTogetherSectionModuleParam, this.pDPFrequentlyBoughtTogetherDataModelToViewModelTransformerProvider);
        this.provideDataModelToViewModelTransformer$pdp_sections_frequently_bought_together_releaseProvider = !(dataModelToViewModelTransformerProvider instanceof k2.c.a_2)
                ? new k2.c.a_2<>(dataModelToViewModelTransformerProvider) : dataModelToViewModelTransformerProvider;

    }

    /**
     * Each getter returns its provider's get(). Whether repeated calls yield the same object
     * depends on that provider, not on the getter.
     */
    @Override
    public l2.b.u getUiScheduler() {
        return provideMainThreadProvider.get();
    }

    @Override
    public FrequentlyBoughtTogetherSection.Router getRouter() {
        return provideRouterProvider.get();
    }

    @Override
    public FrequentlyBoughtTogetherSection.Interactor getInteractor() {
        return provideInteractorProvider.get();
    }

    @Override
    public FrequentlyBoughtTogetherSection.View2 getView() {
        return provideViewProvider.get();
    }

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
    public l2.b.u getComputeThread() {
        return provideComputeThreadProvider.get();
    }

    /**
     * CompositeDisposableProvider makes a new instance on each get(), so any reuse across calls
     * rests on the wrapper assigned in initialize.
     */
    public l2.b.c0.a_2 getCompositeDisposable() {
        return provideCompositeDisposableProvider.get();
    }

    @Override
    public StoreConfig getStoreFeature() {
        return provideStoreFeatureProvider.get();
    }

    @Override
    public TransactionToken getTrackingInfo() {
        return provideTrackingInfoProvider.get();
    }

    public Converter2<PdpFbtBundle, PdpFbtDataModel> getFbtBundleToDataModelTransformer() {
        return provideFbtBundleToDataModelTransformer$pdp_sections_frequently_bought_together_releaseProvider.get();
    }

    public Converter2<PdpFbtDataModel, PdpFbtViewModel> getDataModelToViewModelTransformer() {
        return provideDataModelToViewModelTransformer$pdp_sections_frequently_bought_together_releaseProvider.get();
    }

    /**
     * Returns the TrackablePage from providePageTrackerProvider. Resources come from getResources
     * instead.
     */
    @Override
    public TrackablePage getResourceProvider() {
        return providePageTrackerProvider.get();
    }

    public FrequentlyBoughtTogetherSection.Tracker getTracker() {
        return provideTrackerProvider.get();
    }

    /**
     * Backed by RouterShimProvider, which reads module.getSkuListener.
     */
    @Override
    public SkuListener getSkuListener() {
        return provideRouterShimProvider.get();
    }

    @Override
    public l2.b.u getNetworkThread() {
        return provideNetworkThreadProvider.get();
    }

    /**
     * Returns the PriceFormatter from providePriceFormatterProvider, the same one the transformers
     * use.
     */
    @Override
    public PriceFormatter getUserState() {
        return providePriceFormatterProvider.get();
    }

    @Override
    public FrequentlyBoughtTogetherSection.Repository getRepository() {
        return provideRepositoryProvider.get();
    }

    /**
     * setModule must be called before build. Only the module held at build time reaches the
     * component.
     */
    public static final class Builder {
        private FrequentlyBoughtTogetherModule pDPFrequentlyBoughtTogetherSectionModule;

        public Builder() {
        }

        /**
         * The module goes through CollectionUtils.checkRequired before construction. Providers
         * keep this module, so a later setModule does not affect a component already built.
         */
        public FrequentlyBoughtTogetherComponent build() {
            CollectionUtils.checkRequired(this.pDPFrequentlyBoughtTogetherSectionModule,
                    FrequentlyBoughtTogetherModule.class);

            return new DaggerPDPFrequentlyBoughtTogetherSectionComponent(
                    this.pDPFrequentlyBoughtTogetherSectionModule);
        }

        /**
         * Returns this for chaining. A second call replaces the earlier module.
         */
        public Builder setModule(FrequentlyBoughtTogetherModule pDPFrequentlyBoughtTogetherSectionModule) {
            this.pDPFrequentlyBoughtTogetherSectionModule = pDPFrequentlyBoughtTogetherSectionModule;
            return this;
        }
    }
}
