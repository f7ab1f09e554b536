/*
 * Builds the add-to-cart section's object graph from one AddToCartModule: the constructor runs
 * initialize, which creates one Provider per binding, and each getter answers from the matching
 * provider. Almost every provider is wrapped by DoubleCheck.provider, so the first get on a
 * component instance calls into the module and later gets return that same object. The view,
 * router, presenter, interactor and repository all derive from one owner, which derives from one
 * bundle, so they share a single bundle lookup. Instances come from the nested builder, which
 * requires the module before build.
 */
package d.a.z.addtocart.di;

import app.ar.ArFeatureChecker;
import app.databinding26.padding.BrickPaddingFactory;
import addtocart.ZipCodeDialogView;
import addtocart.ZipCodeView;
import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;
import dagger.internal.Preconditions;
import app.featuretoggles.FeatureTogglesHelper;
import app.pdp.Converter2;
import d.a.z.addtocart.AddToCartDataSource;
import d.a.z.addtocart.AddToCartNavigator;
import d.a.z.addtocart.PDPAddToCartSection;
import d.a.z.pa.addtocart.state.PDPAddToCartDataModel;
import d.a.z.pa.addtocart.state.AddToCartViewState;
import app.core.product.addtocart.section.AddToCartTrackerProvider;
import d.a.z.pa.addtocart.data.PDPAddToCartBundle;
import d.a.z.pa.addtocart.data.AddToCartDataMapper;
import app.core.product.addtocart.transform.AddToCartDataMapperImpl;
import app.core.product.addtocart.transform.AddToCartStateMapperProvider;
import app.inventory.WellarexInventoryStore;
import app.section.SectionContract.SectionItem;
import app.section.SectionContract.SectionOwner;
import io.reactivex.Scheduler;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class DaggerPDPAddToCartSectionComponent implements AddToCartComponent {
  private final DaggerPDPAddToCartSectionComponent pDPAddToCartSectionComponent = this;

  private Provider<SectionItem> provideBundleProvider;

  private Provider<SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;

  private Provider<PDPAddToCartSection.View> provideViewProvider;

  private Provider<PDPAddToCartSection.Router> provideRouterProvider;

  private Provider<PDPAddToCartSection.Presenter> providePresenterProvider;

  private Provider<PDPAddToCartSection.Interactor> provideInteractorProvider;

  private Provider<PDPAddToCartSection.Repository> provideRepositoryProvider;

  private Provider<AddToCartNavigator> provideShimProvider;

  private Provider<FeatureTogglesHelper> provideFeatureTogglesHelperProvider;

  private Provider<ArFeatureChecker> provideXReHelperProvider;

  private Provider<TransactionToken> provideTrackingInfoProvider;

  private Provider<WfTrackingManager> provideWFTrackingManagerProvider;

  private Provider<ZipCodeView> provideAddToCartHelperInteractorProvider;

  private Provider<ZipCodeDialogView> provideAddToCartHelperRouterProvider;

  private Provider<AddToCartDataSource> provideAddToCartDataModelFactoryProvider;

  private Provider<BrickPaddingFactory> provideAddToCartDataModelBrickPaddingFactoryProvider;

  private Provider<WellarexInventoryStore> provideInventoryManagerProvider;

  private Provider<Scheduler> provideNetworkThreadProvider;

  private Provider<Scheduler> provideMainThreadProvider;

  private Provider<AddToCartDataMapper> pDPAddToCartDataModelTransformerProvider;

  private Provider<Converter2<PDPAddToCartBundle, PDPAddToCartDataModel>> providePDPBasicInfoDataModelTransformerProvider;

  private Provider<Converter2<PDPAddToCartDataModel, AddToCartViewState>> providePDPBasicInfoViewModelTransformerProvider;

  /**
   * Holds the toggle value captured on first request. isGiftWithPurchaseEnabled unboxes it, so a
   * later toggle change is not seen by this component.
   */
  private Provider<Boolean> provideEnableGiftWithPurchaseProvider;

  private Provider<PDPAddToCartSection.Tracker> provideTrackerProvider;

  /**
   * The factory classes in this package only store the module and providers when constructed, so
   * module methods first run when a getter is used.
   */
  public DaggerPDPAddToCartSectionComponent(AddToCartModule pDPAddToCartSectionModuleParam) {

    initialize(pDPAddToCartSectionModuleParam);
  }

  /**
   * Order matters here: each factory receives the current value of earlier fields, so a provider
   * must be assigned before any line that passes it. For example, moving the owner line above the
   * bundle line would give OwnerFactory a null provider, which fails on its first get.
   */
  private void initialize(final AddToCartModule pDPAddToCartSectionModuleParam) {
    this.provideBundleProvider = DoubleCheck.provider(new BundleFactory(pDPAddToCartSectionModuleParam));
    // The owner is read from the memoized bundle, and the five section-part providers below all
    // take this one owner provider.
    this.provideOwnerProvider = DoubleCheck.provider(new OwnerFactory(pDPAddToCartSectionModuleParam, provideBundleProvider));
    this.provideViewProvider = DoubleCheck.provider(new ViewFactory(pDPAddToCartSectionModuleParam, provideOwnerProvider));
    this.provideRouterProvider = DoubleCheck.provider(new RouterFactory(pDPAddToCartSectionModuleParam, provideOwnerProvider));
    this.providePresenterProvider = DoubleCheck.provider(new PresenterFactory2(pDPAddToCartSectionModuleParam, provideOwnerProvider));
    this.provideInteractorProvider = DoubleCheck.provider(new InteractorFactory2(pDPAddToCartSectionModuleParam, provideOwnerProvider));
    this.provideRepositoryProvider = DoubleCheck.provider(new RepositoryFactory2(pDPAddToCartSectionModuleParam, provideOwnerProvider));
    this.provideShimProvider = DoubleCheck.provider(new ShimFactory(pDPAddToCartSectionModuleParam));
    this.provideFeatureTogglesHelperProvider = DoubleCheck.provider(new FeatureTogglesHelperFactory(pDPAddToCartSectionModuleParam));
    this.provideXReHelperProvider = DoubleCheck.provider(new XReHelperFactory(pDPAddToCartSectionModuleParam));
    this.provideTrackingInfoProvider = DoubleCheck.provider(new TrackingInfoFactory(pDPAddToCartSectionModuleParam));
    this.provideWFTrackingManagerProvider = DoubleCheck.provider(new TrackingManagerFactory(pDPAddToCartSectionModuleParam));
    this.provideAddToCartHelperInteractorProvider = DoubleCheck.provider(new AddToCartHelperInteractorFactory(pDPAddToCartSectionModuleParam));
    this.provideAddToCartHelperRouterProvider = DoubleCheck.provider(new AddToCartHelperRouterFactory(pDPAddToCartSectionModuleParam));
    this.provideAddToCartDataModelFactoryProvider = DoubleCheck.provider(new AddToCartDataModelFactoryFactory(pDPAddToCartSectionModuleParam));
    this.provideAddToCartDataModelBrickPaddingFactoryProvider = DoubleCheck.provider(new AddToCartDataModelBrickPaddingFactoryFactory(pDPAddToCartSectionModuleParam));
    this.provideInventoryManagerProvider = DoubleCheck.provider(new InventoryManagerFactory(pDPAddToCartSectionModuleParam));
    this.provideNetworkThreadProvider = DoubleCheck.provider(new NetworkThreadFactory(pDPAddToCartSectionModuleParam));
    this.provideMainThreadProvider = DoubleCheck.provider(new MainThreadFactory(pDPAddToCartSectionModuleParam));
    // The only binding not wrapped in DoubleCheck: AddToCartDataMapperImpl is itself used as the
    // provider, so any caching of the mapper is up to that class. The memoized wrapper on the next
    // line still reads it at most once per component.
    this.pDPAddToCartDataModelTransformerProvider = new AddToCartDataMapperImpl(provideInventoryManagerProvider);
    this.providePDPBasicInfoDataModelTransformerProvider = DoubleCheck.provider(new PDPBasicInfoDataModelTransformerFactory(pDPAddToCartSectionModuleParam, pDPAddToCartDataModelTransformerProvider));
    // The view-state mapper comes from the AddToCartStateMapperProvider holder rather than from a
    // field, so no getter here exposes the mapper on its own.
    this.providePDPBasicInfoViewModelTransformerProvider = DoubleCheck.provider(new PDPBasicInfoViewModelTransformerFactory(pDPAddToCartSectionModuleParam, AddToCartStateMapperProvider.Holder.create()));
    // Reads the toggle through the shared memoized FeatureTogglesHelper provider, so it uses the
    // same helper instance that getFeatureTogglesHelper returns.
    this.provideEnableGiftWithPurchaseProvider = DoubleCheck.provider(new GiftWithPurchaseFactory(pDPAddToCartSectionModuleParam, provideFeatureTogglesHelperProvider));
    // The tracker comes from the AddToCartTrackerProvider holder, and TrackerFactory passes it
    // through unchanged.
    this.provideTrackerProvider = DoubleCheck.provider(new TrackerFactory(pDPAddToCartSectionModuleParam, AddToCartTrackerProvider.Holder.create()));
  }

  /**
   * Calling getBrickPaddingFactory twice returns the same object, because the wrapped factory's
   * get runs only once. The same holds for each getter below.
   */
  @Override
  public BrickPaddingFactory getBrickPaddingFactory() {
    return provideAddToCartDataModelBrickPaddingFactoryProvider.get();
  }

  @Override
  public AddToCartNavigator getNavigator() {
    return provideShimProvider.get();
  }

  /**
   * Shares the memoized provider handed to AddToCartDataMapperImpl, so this getter and the mapper
   * see one store.
   */
  @Override
  public WellarexInventoryStore getFavoritesRepository() {
    return provideInventoryManagerProvider.get();
  }

  @Override
  public WfTrackingManager getTrackingManager() {
    return provideWFTrackingManagerProvider.get();
  }

  @Override
  public PDPAddToCartSection.Repository getRepository() {
    return provideRepositoryProvider.get();
  }

  @Override
  public TransactionToken getTrackingInfo() {
    return provideTrackingInfoProvider.get();
  }

  @Override
  public PDPAddToCartSection.View getView() {
    return provideViewProvider.get();
  }

  @Override
  public ArFeatureChecker getNetworkConfig() {
    return provideXReHelperProvider.get();
  }

  @Override
  public ZipCodeView getCartController() {
    return provideAddToCartHelperInteractorProvider.get();
  }

  /**
   * Returns the bundle-to-data-model converter, which is the mapper from AddToCartDataMapperImpl
   * passed through unchanged and fixed after the first call.
   */
  public Converter2<PDPAddToCartBundle, PDPAddToCartDataModel> getPdpBasicInfoDataModelTransformer() {
    return providePDPBasicInfoDataModelTransformerProvider.get();
  }

  @Override
  public Converter2<PDPAddToCartDataModel, AddToCartViewState> getPdpBasicInfoViewModelTransformer() {
    return providePDPBasicInfoViewModelTransformerProvider.get();
  }

  public SectionItem getBundle() {
    return provideBundleProvider.get();
  }

  @Override
  public PDPAddToCartSection.Presenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public boolean isGiftWithPurchaseEnabled() {
    // Unboxes the memoized Boolean. The first call may block on the toggle stream, and it throws
    // NoSuchElementException if that stream completes without emitting.
    return provideEnableGiftWithPurchaseProvider.get();
  }

  public PDPAddToCartSection.Tracker getTracker() {
    return provideTrackerProvider.get();
  }

  @Override
  public AddToCartDataSource getDataSource() {
    return provideAddToCartDataModelFactoryProvider.get();
  }

  @Override
  public PDPAddToCartSection.Interactor getInteractor() {
    return provideInteractorProvider.get();
  }

  @Override
  public FeatureTogglesHelper getFeatureTogglesHelper() {
    return provideFeatureTogglesHelperProvider.get();
  }

  @Override
  public PDPAddToCartSection.Router getRouter() {
    return provideRouterProvider.get();
  }

  @Override
  public ZipCodeDialogView getSessionState() {
    return provideAddToCartHelperRouterProvider.get();
  }

  @Override
  public Scheduler getMainScheduler() {
    return provideMainThreadProvider.get();
  }

  @Override
  public Scheduler getIoScheduler() {
    return provideNetworkThreadProvider.get();
  }

  /**
   * Collects the one required module. Each build call creates a separate component with its own
   * cached instances.
   */
  public static final class PDPAddToCartSectionComponentBuilder {
    private AddToCartModule pDPAddToCartSectionModule;

    public PDPAddToCartSectionComponentBuilder() {
    }

    public AddToCartComponent build() {
      // Throws IllegalStateException when setPDPAddToCartSectionModule was never called or was
      // given null.
      Preconditions.checkBuilderRequirement(pDPAddToCartSectionModule, AddToCartModule.class);
      return new DaggerPDPAddToCartSectionComponent(pDPAddToCartSectionModule);
    }

    /**
     * Returns this builder for chaining; a later call replaces the earlier module.
     */
    public PDPAddToCartSectionComponentBuilder setPDPAddToCartSectionModule(
        AddToCartModule pDPAddToCartSectionModule) {
      this.pDPAddToCartSectionModule = pDPAddToCartSectionModule;
      return this;
    }
  }
}
