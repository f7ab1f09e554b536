/*
 * Wires the image carousel section's dependencies from one ImageCarouselModule and exposes them
 * through getters. The private constructor builds a chain of providers in dependency order. Almost
 * all of them are wrapped with DoubleCheck.provider, so each value is created lazily on its first
 * get() and the same instance is returned for the life of this component. The bundle feeds the
 * section owner, which feeds the view, presenter, interactor and router; the toggles helper feeds
 * three boolean flags; tracking info, page tracker and tracking manager feed the carousel tracker;
 * the inventory store feeds the data model mapper. Instances come only from Builder.
 */
package d.a.z.fb.pdpimagecarousel;

import app.ar.ArFeatureChecker;
import app.di.providers.CollectionUtils;
import app.featuretoggles.FeatureTogglesHelper;
import app.inventory.WellarexInventoryStore;
import app.pdp.Converter2;
import app.pdp.imagecarousel.ImageCarouselTracker;
import app.pdp.imagecarousel.ImageCarouselTrackerFactory;
import app.pdp.imagecarousel.mapper.CarouselStateMapperFactory;
import app.pdp.imagecarousel.mapper.ProductToCarouselMapper;
import app.section.SectionContract;
import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;
import d.a.buildinfo.BuildConfigProvider;
import d.a.z.surface.SurfaceListener;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import pdp.imagecarousel.ImageCarouselSection;
import pdp.imagecarousel.Listener;
import scribe.page.TrackablePage;
import shop.pdp.imagecarousel.PDPImageCarouselDataModel;
import shop.pdp.imagecarousel.PDPImageCarouselViewModel;

public final class PDPImageCarouselComponentImpl implements ImageCarouselComponent {
    private final PDPImageCarouselComponentImpl pDPImageCarouselSectionComponent = this;
    /**
     * Root of the section chain: the bundle item whose owner backs the view, presenter, interactor
     * and router providers.
     */
    private Provider<SectionContract.SectionItem> provideBundleProvider;
    private Provider<SectionContract.SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;
    private Provider<ImageCarouselSection.View> provideViewProvider;
    private Provider<ImageCarouselSection.Presenter> providePresenterProvider;
    private Provider<ImageCarouselSection.Interactor> provideInteractorProvider;
    private Provider<ImageCarouselSection.Router> provideRouterProvider;
    private Provider<Listener> provideRouterShimProvider;
    /**
     * Shared by the three boolean flag providers, so every flag reads toggles through the same
     * cached helper.
     */
    private Provider<FeatureTogglesHelper> provideFeatureTogglesHelperProvider;
    private Provider<WfTrackingManager> provideTrackingManagerProvider;
    private Provider<TransactionToken> provideTrackingInfoProvider;
    private Provider<ArFeatureChecker> provideXRHelperProvider;
    private Provider<BuildConfigProvider> provideBuildConfigProvider;
    private Provider<SurfaceListener> provideCameraPreviewManagerProvider;
    private Provider<WellarexInventoryStore> provideInventoryManagerProvider;
    private Provider<TrackablePage> providePageTrackerProvider;
    /**
     * Not wrapped in DoubleCheck. It is read only through provideTrackerProvider, whose wrapper
     * caches the one tracker.
     */
    private Provider<ImageCarouselTracker> pDPImageCarouselSectionTrackerProvider;
    private Provider<ImageCarouselSection.CarouselController> provideTrackerProvider;
    /**
     * Each flag is read from its toggle once and then cached, so toggle changes after the first
     * call are not reflected.
     */
    private Provider<Boolean> provideIsVideoEnabledProvider;
    private Provider<Boolean> provideMelvoLixEnabledProvider;
    private Provider<Boolean> provideIsOOSEnabledProvider;
    /**
     * Unscoped mapper provider over the inventory store. It is used only inside the data model
     * transformer provider, which caches the result.
     */
    private Provider<ProductToCarouselMapper> pDPImageCarouselDataModelTransformerProvider;
    private Provider<Converter2<SectionContract.SectionItem.ProductSectionItem, PDPImageCarouselDataModel>> providePDPImageCarouselDataModelTransformerProvider;
    private Provider<Converter2<PDPImageCarouselDataModel, PDPImageCarouselViewModel>> providePDPImageCarouselViewModelTransformerProvider;

    @Override
    public TransactionToken getApiClient() {
        return this.provideTrackingInfoProvider.get();
    }

    @Override
    public ImageCarouselSection.Presenter getPresenter() {
        // Backed by the presenter provider built over the cached owner provider, so repeated calls
        // return the same instance.
        return this.providePresenterProvider.get();
    }

    @Override
    public Listener getCarouselListener() {
        return this.provideRouterShimProvider.get();
    }

    @Override
    public WfTrackingManager getTrackingManager() {
        return this.provideTrackingManagerProvider.get();
    }

    @Override
    public ImageCarouselSection.Router getRouter() {
        return this.provideRouterProvider.get();
    }

    @Override
    public SurfaceListener getUserSession() {
        return this.provideCameraPreviewManagerProvider.get();
    }

    @Override
    public FeatureTogglesHelper getSettings() {
        return this.provideFeatureTogglesHelperProvider.get();
    }

    public SectionContract.SectionItem getBundle() {
        return this.provideBundleProvider.get();
    }

    public Converter2<SectionContract.SectionItem.ProductSectionItem, PDPImageCarouselDataModel> getDataModelTransformer() {
        return this.providePDPImageCarouselDataModelTransformerProvider.get();
    }

    public Converter2<PDPImageCarouselDataModel, PDPImageCarouselViewModel> getViewModelTransformer() {
        return this.providePDPImageCarouselViewModelTransformerProvider.get();
    }

    public ImageCarouselSection.CarouselController getCarouselController() {
        // Returns the cached tracker that ImageCarouselTrackerFactory builds from the tracking
        // info, page tracker and tracking manager providers.
        return this.provideTrackerProvider.get();
    }

    public boolean isOOSEnabled() {
        // The first call blocks until the OOS toggle emits, through IsOOSEnabledFactory. After
        // that the cached Boolean is simply unboxed on every call.
        return this.provideIsOOSEnabledProvider.get().booleanValue();
    }

    public boolean isVideoEnabled() {
        return this.provideIsVideoEnabledProvider.get().booleanValue();
    }

    public boolean isMelvoLixEnabled() {
        return this.provideMelvoLixEnabledProvider.get().booleanValue();
    }

    @Override
    public BuildConfigProvider getBuildConfigProvider() {
        return this.provideBuildConfigProvider.get();
    }

    @Override
    public ArFeatureChecker getResourceProvider() {
        return this.provideXRHelperProvider.get();
    }

    @Override
    public WellarexInventoryStore getCarouselStore() {
        return this.provideInventoryManagerProvider.get();
    }

    @Override
    public ImageCarouselSection.View getView() {
        return this.provideViewProvider.get();
    }

    @Override
    public TrackablePage getTracker() {
        return this.providePageTrackerProvider.get();
    }

    @Override
    public ImageCarouselSection.Interactor getInteractor() {
        return this.provideInteractorProvider.get();
    }

    /**
     * Assignment order matters: each provider is created after the providers it receives. A field
     * that is still null at that point would be captured as null and fail with
     * NullPointerException on the first get().
     */
    private PDPImageCarouselComponentImpl(ImageCarouselModule module) {
        this.provideBundleProvider = DoubleCheck.provider(new BundleFactory(module));
        // The owner factory receives the DoubleCheck-wrapped bundle provider, so the owner and
        // every other bundle consumer share one SectionItem.
        this.provideOwnerProvider = DoubleCheck.provider(new OwnerFactory(module, this.provideBundleProvider));
        this.provideViewProvider = DoubleCheck.provider(new ViewProvider(module, this.provideOwnerProvider));
        this.providePresenterProvider = DoubleCheck.provider(new PresenterProvider(module, this.provideOwnerProvider));
        this.provideInteractorProvider = DoubleCheck.provider(new InteractorProvider(module, this.provideOwnerProvider));
        this.provideRouterProvider = DoubleCheck.provider(new RouterProvider(module, this.provideOwnerProvider));
        this.provideRouterShimProvider = DoubleCheck.provider(new RouterShimFactory(module));
        this.provideFeatureTogglesHelperProvider = DoubleCheck.provider(new FeatureTogglesHelperFactory(module));
        this.provideTrackingManagerProvider = DoubleCheck.provider(new TrackingManagerFactory(module));
        this.provideTrackingInfoProvider = DoubleCheck.provider(new TrackingInfoFactory(module));
        this.provideXRHelperProvider = DoubleCheck.provider(new XRHelperFactory(module));
        this.provideBuildConfigProvider = DoubleCheck.provider(new BuildConfigFactory(module));
        this.provideCameraPreviewManagerProvider = DoubleCheck.provider(new CameraPreviewManagerFactory(module));
        this.provideInventoryManagerProvider = DoubleCheck.provider(new InventoryManagerFactory(module));
        this.providePageTrackerProvider = DoubleCheck.provider(new PageTrackerFactory(module));
        // Left unwrapped; the DoubleCheck on the next line still yields one tracker per component.
        this.pDPImageCarouselSectionTrackerProvider = new ImageCarouselTrackerFactory(this.provideTrackingInfoProvider, this.providePageTrackerProvider, this.provideTrackingManagerProvider);
        this.provideTrackerProvider = DoubleCheck.provider(new TrackerFactory(module, this.pDPImageCarouselSectionTrackerProvider));
        // All three flag factories take the same cached toggles helper. Each flag blocks on its
        // first read and is cached afterwards.
        this.provideIsVideoEnabledProvider = DoubleCheck.provider(new IsVideoEnabledFactory(module, this.provideFeatureTogglesHelperProvider));
        this.provideMelvoLixEnabledProvider = DoubleCheck.provider(new MelvoLixEnabledFactory(module, this.provideFeatureTogglesHelperProvider));
        this.provideIsOOSEnabledProvider = DoubleCheck.provider(new IsOOSEnabledFactory(module, this.provideFeatureTogglesHelperProvider));
        // This mapper factory comes from the mapper package and is distinct from this package's
        // InventoryManagerFactory. It takes the cached inventory store provider.
        this.pDPImageCarouselDataModelTransformerProvider = new app.pdp.imagecarousel.mapper.InventoryManagerFactory(this.provideInventoryManagerProvider);
        this.providePDPImageCarouselDataModelTransformerProvider = DoubleCheck.provider(new DataModelTransformerFactory(module, this.pDPImageCarouselDataModelTransformerProvider));
        // The view model transformer depends only on the state mapper provider from
        // CarouselStateMapperFactory.InstanceHolder, not on any other provider in this component.
        this.providePDPImageCarouselViewModelTransformerProvider = DoubleCheck.provider(new ViewModelTransformerFactory(module, CarouselStateMapperFactory.InstanceHolder.create()));
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Holds the one required module. build() passes it to checkRequirement and then to the private
     * constructor, so imageCarouselModule must be called before build().
     */
    public static final class Builder {
        private ImageCarouselModule pDPImageCarouselSectionModule;

        public ImageCarouselComponent build() {
            CollectionUtils.checkRequirement(this.pDPImageCarouselSectionModule, ImageCarouselModule.class);
            return new PDPImageCarouselComponentImpl(this.pDPImageCarouselSectionModule);
        }

        /**
         * Calling this again replaces the earlier module; it returns this for chaining.
         */
        public Builder imageCarouselModule(ImageCarouselModule pDPImageCarouselSectionModule) {
            this.pDPImageCarouselSectionModule = pDPImageCarouselSectionModule;
            return this;
        }
    }
}
