/*
 * Assembles the highlights section's object graph from one HighlightsSectionModule. initialize
 * creates one provider per binding, and each getter only calls get on its provider. The section
 * item from the module feeds the owner lookup, and the owner provider is passed to the view,
 * router, presenter and interactor factories. The page tracker feeds the swipe tracker that is
 * handed out as the message listener. Every provider a getter reads is wrapped by doubleCheck, so
 * within one component each getter returns the same instance on every call. The shown factories
 * call the module only from get, so module methods run on first use, not during construction.
 */
package pdp.highlights.di;

import app.di.providers.CollectionUtils;
import app.pdp.Converter2;
import app.pdp.highlights.ContentModel;
import app.pdp.highlights.content.HighlightContentViewFactoryProvider;
import app.pdp.highlights.PDPHighlightsDataModel;
import app.pdp.highlights.mapper.HighlightsBlockMapperFactory;
import app.pdp.highlights.mapper.PdpHighlightsMapperFactory;
import d.a.z.optional.Optional;
import app.pdp.providers.CarouselSwipeTracker;
import app.pdp.providers.TrackedFactory;
import app.section.SectionContract;
import app.tracking.TransactionToken;
import pdp.highlights.ContentViewFactory;
import pdp.highlights.HighlightsNavigator;
import pdp.highlights.HighlightsSectionContract;
import scribe.page.TrackablePage;

public final class DaggerPdpHighlightsSectionComponent implements HighlightsComponent {
    /**
     * Cached message listener whose value is the swipe tracker, narrowed to MessageListener by
     * TrackerFactory.
     */
    private javax.inject.Provider<HighlightsSectionContract.MessageListener> provideShopTheCollectionTrackerProvider;
    /**
     * Source of the swipe tracker, built over the page tracker provider.
     */
    private javax.inject.Provider<CarouselSwipeTracker> pDPHighlightsSectionTrackerProvider;

    private final DaggerPdpHighlightsSectionComponent pDPHighlightsSectionComponent;
    /**
     * Root of the graph: the owner provider, and through it the view, router, presenter and
     * interactor factories, all start from this one cached section item.
     */
    private javax.inject.Provider<SectionContract.SectionItem> provideBundleProvider;
    private javax.inject.Provider<HighlightsSectionContract.Interactor> provideInteractorProvider;
    private javax.inject.Provider<HighlightsSectionContract.Router> provideRouterProvider;
    private javax.inject.Provider<HighlightsSectionContract.Presenter> providePresenterProvider;
    private javax.inject.Provider<HighlightsNavigator> provideShimProvider;
    private javax.inject.Provider<TransactionToken> provideTrackingInfoProvider;
    private javax.inject.Provider<ContentViewFactory> provideViewFactoryProvider;

    /**
     * Shared by four factories, so they all receive one SectionOwner per component.
     */
    private javax.inject.Provider<SectionContract.SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;
    private javax.inject.Provider<HighlightsSectionContract.View> provideViewProvider;
    /**
     * Also passed to TrackedFactory, so getAnalytics and the swipe tracker draw on the same cached
     * provider.
     */
    private javax.inject.Provider<TrackablePage> providePageTrackerProvider;
    private javax.inject.Provider<Converter2<SectionContract.SectionItem.DataSectionItem<?>, PDPHighlightsDataModel>> providePDPHighlightsDataModelTransformerProvider;
    private javax.inject.Provider<Converter2<PDPHighlightsDataModel, Optional<ContentModel>>> providePDPHighlightsViewModelTransformerProvider;

    /**
     * Calling this directly skips the builder's CollectionUtils.checkRequirement call, and a null
     * module then fails only when a provider first uses it.
     */
    public DaggerPdpHighlightsSectionComponent(HighlightsSectionModule highlightsSectionModule) {
        this.pDPHighlightsSectionComponent = this;
        initialize(highlightsSectionModule);
    }

    /**
     * The token is the module's getRepository result, fetched on the first call and reused after
     * that.
     */
    @Override
    public TransactionToken getTransactionToken() {
        return this.provideTrackingInfoProvider.get();
    }

    @Override
    public TrackablePage getAnalytics() {
        return this.providePageTrackerProvider.get();
    }

    /**
     * Same instance that the owner was looked up from.
     */
    @Override
    public SectionContract.SectionItem getSectionItem() {
        return this.provideBundleProvider.get();
    }

    /**
     * Comes from module.getNavigator, fetched once and cached.
     */
    @Override
    public HighlightsNavigator getHighlightsNavigator() {
        return this.provideShimProvider.get();
    }

    // Caches the provider's value unless it is already a caching provider.
    private static <T> javax.inject.Provider<T> doubleCheck(javax.inject.Provider<T> provider) {
        return dagger.internal.DoubleCheck.provider(provider);
    }

    /**
     * Order matters only where a field is read: provideBundleProvider and provideOwnerProvider
     * must be assigned before the factories that capture them, or those factories would hold null
     * and fail on their first get. Each field is set once here and never reassigned.
     */
    private void initialize(HighlightsSectionModule highlightsSectionModule) {
        this.provideBundleProvider = doubleCheck(new BundleFactory(highlightsSectionModule));
        // Kept in a local so that ViewFactory receives the same provider that is then stored in
        // provideOwnerProvider.
        javax.inject.Provider<SectionContract.SectionOwner<?, ?, ?, ?, ?>> ownerProvider = doubleCheck(new OwnerFactory(highlightsSectionModule, this.provideBundleProvider));
        this.provideOwnerProvider = ownerProvider;
        this.provideViewProvider = doubleCheck(new ViewFactory(highlightsSectionModule, ownerProvider));
        this.provideRouterProvider = doubleCheck(new RouterFactory(highlightsSectionModule, this.provideOwnerProvider));
        this.providePresenterProvider = doubleCheck(new PresenterFactory(highlightsSectionModule, this.provideOwnerProvider));
        this.provideInteractorProvider = doubleCheck(new InteractorFactory(highlightsSectionModule, this.provideOwnerProvider));
        this.provideShimProvider = doubleCheck(new ShimFactory(highlightsSectionModule));
        this.provideTrackingInfoProvider = doubleCheck(new TrackingInfoFactory(highlightsSectionModule));
        this.providePageTrackerProvider = doubleCheck(new PageTrackerFactory(highlightsSectionModule));
        // Not wrapped in doubleCheck, but its only consumer, TrackerFactory, is cached, so the
        // tracker is requested once per component.
        javax.inject.Provider<CarouselSwipeTracker> sectionTrackerProvider = new TrackedFactory(this.providePageTrackerProvider);
        this.pDPHighlightsSectionTrackerProvider = sectionTrackerProvider;
        this.provideShopTheCollectionTrackerProvider = doubleCheck(new TrackerFactory(highlightsSectionModule, sectionTrackerProvider));
        // The converter's provider is cached, so getConverter returns one mapper instance for the
        // component's lifetime.
        this.providePDPHighlightsDataModelTransformerProvider = doubleCheck(new DataModelTransformerFactory(highlightsSectionModule, PdpHighlightsMapperFactory.InstanceHolder.create()));
        this.providePDPHighlightsViewModelTransformerProvider = doubleCheck(new ViewModelTransformerFactory(highlightsSectionModule, HighlightsBlockMapperFactory.InstanceHolder.create()));
        // ImplFactory hands back the HighlightContentViewFactory under the ContentViewFactory
        // interface.
        this.provideViewFactoryProvider = doubleCheck(new ImplFactory(highlightsSectionModule, HighlightContentViewFactoryProvider.InstanceHolder.create()));
    }

    @Override
    public Converter2<SectionContract.SectionItem.DataSectionItem<?>, PDPHighlightsDataModel> getConverter() {
        return this.providePDPHighlightsDataModelTransformerProvider.get();
    }

    @Override
    public Converter2<PDPHighlightsDataModel, Optional<ContentModel>> getOptionalConverter() {
        return this.providePDPHighlightsViewModelTransformerProvider.get();
    }

    @Override
    public HighlightsSectionContract.MessageListener getMessageListener() {
        return this.provideShopTheCollectionTrackerProvider.get();
    }

    @Override
    public ContentViewFactory getContentViewFactory() {
        return this.provideViewFactoryProvider.get();
    }

    @Override
    public HighlightsSectionContract.View getSectionView() {
        return this.provideViewProvider.get();
    }

    @Override
    public HighlightsSectionContract.Router getRouter() {
        return this.provideRouterProvider.get();
    }

    @Override
    public HighlightsSectionContract.Presenter getPresenter() {
        return this.providePresenterProvider.get();
    }

    @Override
    public HighlightsSectionContract.Interactor getInteractor() {
        return this.provideInteractorProvider.get();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Collects the single required module, and calling highlightsSectionModule again replaces the
     * earlier value.
     */
    public static final class Builder {
        private HighlightsSectionModule pDPHighlightsSectionModule;

        public Builder() {
        }

        public Builder highlightsSectionModule(HighlightsSectionModule highlightsSectionModule) {
            this.pDPHighlightsSectionModule = highlightsSectionModule;
            return this;
        }

        /**
         * Each build creates a fresh component, so cached instances are never shared between
         * builds.
         */
        public HighlightsComponent build() {
            CollectionUtils.checkRequirement(this.pDPHighlightsSectionModule, HighlightsSectionModule.class);
            return new DaggerPdpHighlightsSectionComponent(this.pDPHighlightsSectionModule);
        }
    }
}
