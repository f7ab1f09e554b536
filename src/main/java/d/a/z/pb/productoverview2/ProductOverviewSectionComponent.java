package d.a.z.pb.productoverview2;

import android.content.res.Resources;

import app.tracking.TransactionToken;
import app.tracking.WfTrackingManager;
import dagger.internal.Preconditions;
import app.locale.LocaleManager;
import app.pdp.Converter2;
import d.a.z.pb.productoverview.ProductOverviewInteractor;
import d.a.z.pb.productoverview.ProductOverviewPresenter;
import d.a.z.pb.productoverview.ProductOverviewRepository;
import d.a.z.pb.productoverview.ProductOverviewRouter;
import d.a.z.pb.productoverview.ProductOverviewRouterActions;
import d.a.z.pb.productoverview.ProductOverviewView;
import d.a.z.pb.mapper.ComponentImpl;
import d.a.z.pb.mapper.FactoryModule;
import d.a.z.pb.mapper.ResourcesProvider;
import d.a.z.pb.mapper.ResourcesWrapper;
import d.a.z.pb.overview.OverviewSectionList;
import d.a.z.pb.overview.PDPProductOverviewDataModel;
import d.a.z.pb.productoverview.ProductOverviewTracker;
import app.pdp.productoverview.TrackingProvider;
import app.section.SectionContract;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds one instance of each section collaborator per component. Every getter reads a
 * DoubleCheck-wrapped provider, so repeated calls return the same object.
 */
public final class ProductOverviewSectionComponent implements ProductOverviewComponent {
  private final ProductOverviewSectionComponent pDPProductOverviewSectionComponent;

  private Provider<SectionContract.SectionItem> provideBundleProvider;

  private Provider<SectionContract.SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;

  private Provider<ProductOverviewView> provideViewProvider;

  private Provider<ProductOverviewRouter> provideRouterProvider;

  private Provider<ProductOverviewPresenter> providePresenterProvider;

  private Provider<ProductOverviewInteractor> provideInteractorProvider;

  private Provider<ProductOverviewRepository> provideRepositoryProvider;

  private Provider<ProductOverviewRouterActions> provideShimProvider;

  private Provider<LocaleManager> providelocaleManagerProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<TransactionToken> provideTrackingInfoProvider;

  private Provider<WfTrackingManager> provideWFTrackingManagerProvider;

  private Provider<Converter2<ComponentImpl.Input, PDPProductOverviewDataModel>> provideProductOverviewDataModelTransformerProvider;

  private Provider<ResourcesWrapper> pDPProductOverviewDataModelToViewModelTransformerProvider;

  private Provider<Converter2<PDPProductOverviewDataModel, OverviewSectionList>> provideProductOverviewDataModelToViewModelTransformerProvider;

  private Provider<ProductOverviewTracker> pDPProductOverviewSectionTrackerProvider;

  private Provider<ProductOverviewTracker> provideTrackerProvider;

  /**
   * The constructor is private, so instances come only from Builder.build(), which checks the
   * module first.
   */
  private ProductOverviewSectionComponent(ProductOverviewSectionModule pDPProductOverviewSectionModuleParam) {
    this.pDPProductOverviewSectionComponent = this;
    initialize(pDPProductOverviewSectionModuleParam);
  }

  // Scoped providers are wrapped in DoubleCheck so each value is created once per component.
  @SuppressWarnings("unchecked")
  private void initialize(final ProductOverviewSectionModule pDPProductOverviewSectionModuleParam) {
    // Order matters because each factory keeps the provider fields assigned above it. Moving a
    // line above the line that assigns its input would give that factory null, and the first get
    // would then throw NullPointerException.
    this.provideBundleProvider = DoubleCheck.provider(new BundleFactory(pDPProductOverviewSectionModuleParam));
    // The owner is read from the cached bundle, so getBundle() and everything built from the owner
    // see the same section item.
    this.provideOwnerProvider = DoubleCheck.provider(new OwnerFactory(pDPProductOverviewSectionModuleParam, provideBundleProvider));
    // The view, router, presenter, interactor and repository factories all share this one cached
    // owner.
    this.provideViewProvider = DoubleCheck.provider(new ProductOverviewViewProvider(pDPProductOverviewSectionModuleParam, provideOwnerProvider));
    this.provideRouterProvider = DoubleCheck.provider(new ProductOverviewRouterProvider(pDPProductOverviewSectionModuleParam, provideOwnerProvider));
    this.providePresenterProvider = DoubleCheck.provider(new ProductOverviewPresenterProvider(pDPProductOverviewSectionModuleParam, provideOwnerProvider));
    this.provideInteractorProvider = DoubleCheck.provider(new ProductOverviewInteractorProvider(pDPProductOverviewSectionModuleParam, provideOwnerProvider));
    this.provideRepositoryProvider = DoubleCheck.provider(new ProductOverviewRepositoryProvider(pDPProductOverviewSectionModuleParam, provideOwnerProvider));
    this.provideShimProvider = DoubleCheck.provider(new ShimFactory(pDPProductOverviewSectionModuleParam));
    this.providelocaleManagerProvider = DoubleCheck.provider(new LocaleManagerFactory(pDPProductOverviewSectionModuleParam));
    this.provideResourcesProvider = DoubleCheck.provider(new ResourcesFactory(pDPProductOverviewSectionModuleParam));
    this.provideTrackingInfoProvider = DoubleCheck.provider(new TrackingInfoFactory(pDPProductOverviewSectionModuleParam));
    this.provideWFTrackingManagerProvider = DoubleCheck.provider(new WFTrackingManagerFactory(pDPProductOverviewSectionModuleParam));
    // The transformer source comes from ComponentProvider.SingletonHolder rather than from the
    // module.
    this.provideProductOverviewDataModelTransformerProvider = DoubleCheck.provider(new ProductOverviewDataModelTransformerFactory(pDPProductOverviewSectionModuleParam, FactoryModule.SingletonHolder.getInstance()));
    // This provider is not wrapped in DoubleCheck. In this class it is read only through the
    // cached transformer provider on the next line.
    this.pDPProductOverviewDataModelToViewModelTransformerProvider = new ResourcesProvider(provideResourcesProvider);
    this.provideProductOverviewDataModelToViewModelTransformerProvider = DoubleCheck.provider(new TransformerFactory(pDPProductOverviewSectionModuleParam, pDPProductOverviewDataModelToViewModelTransformerProvider));
    // This provider is also left unwrapped and is read only through the cached tracker provider.
    // It is built from the cached tracking info and tracking manager providers, so it shares their
    // instances.
    this.pDPProductOverviewSectionTrackerProvider = new TrackingProvider(provideTrackingInfoProvider, provideWFTrackingManagerProvider);
    this.provideTrackerProvider = DoubleCheck.provider(new TrackerFactory(pDPProductOverviewSectionModuleParam, pDPProductOverviewSectionTrackerProvider));
  }

  @Override
  public ProductOverviewRouterActions getRouterActions() {
    return provideShimProvider.get();
  }

  @Override
  public ProductOverviewRepository getRepository() {
    return provideRepositoryProvider.get();
  }

  public SectionContract.SectionItem getBundle() {
    return provideBundleProvider.get();
  }

  /**
   * Returns the presenter, whatever the method name says.
   */
  @Override
  public ProductOverviewPresenter getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public ProductOverviewInteractor getInteractor() {
    return provideInteractorProvider.get();
  }

  /**
   * Returns the view.
   */
  @Override
  public ProductOverviewView getView() {
    return provideViewProvider.get();
  }

  /**
   * Returns the LocaleManager taken from module.getDispatcher().
   */
  @Override
  public LocaleManager getDispatcher() {
    return providelocaleManagerProvider.get();
  }

  /**
   * Returns the WfTrackingManager taken from module.getImageSizer().
   */
  @Override
  public WfTrackingManager getImageSizer() {
    return provideWFTrackingManagerProvider.get();
  }

  /**
   * Returns the TransactionToken taken from module.getImageLoader().
   */
  @Override
  public TransactionToken getTransactionToken() {
    return provideTrackingInfoProvider.get();
  }

  @Override
  public Resources getResources() {
    return provideResourcesProvider.get();
  }

  public Converter2<PDPProductOverviewDataModel, OverviewSectionList> getProductOverviewDataModelToViewModelTransformer() {
    return provideProductOverviewDataModelToViewModelTransformerProvider.get();
  }

  public Converter2<ComponentImpl.Input, PDPProductOverviewDataModel> getProductOverviewDataModelTransformer() {
    return provideProductOverviewDataModelTransformerProvider.get();
  }

  public ProductOverviewTracker getTracker() {
    return provideTrackerProvider.get();
  }

  @Override
  public ProductOverviewRouter getRouter() {
    return provideRouterProvider.get();
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ProductOverviewSectionModule pDPProductOverviewSectionModule;

    public Builder() {
    }

    public Builder productOverviewSectionModule(ProductOverviewSectionModule pDPProductOverviewSectionModuleParam) {
      this.pDPProductOverviewSectionModule = pDPProductOverviewSectionModuleParam;
      return this;
    }

    /**
     * build() passes the module to the requirement check before constructing, so setModule must be
     * called first.
     */
    public ProductOverviewComponent build() {
      Preconditions.checkBuilderRequirement(pDPProductOverviewSectionModule, ProductOverviewSectionModule.class);
      return new ProductOverviewSectionComponent(pDPProductOverviewSectionModule);
    }
  }
}
