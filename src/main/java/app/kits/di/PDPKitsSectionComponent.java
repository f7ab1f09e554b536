package app.kits.di;

import android.content.res.Resources;

import javax.inject.Provider;

import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;
import app.main.common.util.check.Requirements;
import app.pdp.Converter2;
import d.a.z.addtocart.PDPAddToCartSection;
import app.main.pdp.addtocart.ShimComponent;
import app.inventory.InventoryLookup;
import app.inventory.WellarexInventoryStore;
import app.inventory.ProductInventoryQuery;
import app.kits.KitsCallbacks;
import app.kits.PDPKitsSection;
import app.kits.SectionFactory;
import d.a.z.kb.kits.items.KitsSectionFactory;
import d.a.z.kb.kits.items.KitsSectionViewCreator;
import app.main.pdp.kits.mapper.ItemStateMapper_Factory;
import app.main.pdp.kits.mapper.KitDataModelTransformer;
import app.pdp.kits.mapper.KitItemTransformer;
import app.pdp.kits.mapper.KitModelTransformer;
import app.main.pdp.kits.mapper.PdpKitViewModelTransformer;
import app.pdp.kits.mapper.SelectedKitTransformer;
import app.pdp.kits.model.KitItemLists;
import app.pdp.kits.model.PdpKit;
import app.main.pdp.kits.section.notifyme.AddToCartSectionCreator;
import app.kit.section.delegate.KitSectionViewCreator;
import app.kit.section.delegate.KitViewHolderFactory;
import app.main.pdp.kits.section.notifyme.NotifyMeOwnerCreator;
import app.main.pdp.kits.section.notifyme.NotifyMeOwnerCreatorImpl;
import app.main.pdp.kits.section.notifyme.NotifyMeViewCreator;
import d.a.z.kb.kit.delegates.KitOwnerCreator;
import d.a.z.kb.kit.delegates.KitSectionCreator;
import d.a.z.kb.kit.delegates.KitSectionViewFactory;
import app.main.pdp.kits.section.options.OptionsOwnerCreator;
import app.main.pdp.kits.section.options.OptionsSectionCreator;
import app.main.pdp.kits.section.options.OptionsViewFactory;
import d.a.z.kb.kit.quantity.QuantityOwnerCreator;
import app.main.pdp.kits.section.quantity.QuantityOwnerCreatorImpl;
import d.a.z.kb.kit.quantity.QuantitySectionCreator;
import app.main.pdp.kits.section.quantity.QuantitySectionCreatorImpl;
import d.a.z.kb.kit.quantity.QuantityViewFactory;
import app.main.pdp.kits.section.quantity.QuantityViewFactoryImpl;
import d.a.z.optional.Optional;
import app.ui.layout.OptionsSectionContract;
import pdp.price.PriceCalculator;
import d.a.z.sb.b.quantity.QuantitySection;
import app.pdp.quantity.view.QuantitySectionDependencies;
import app.pdp.servicestate.PdpServiceState;
import app.price.PriceFormatter;
import app.section.SectionContract;
import app.resources6.StoreConfig;
import dagger.internal.DoubleCheck;

/**
 * Component for the kits section. Every binding in it comes from the one PDPKitsSectionModule
 * handed to the Builder.
 */
public final class PDPKitsSectionComponent implements PDPKitsComponent {
  private final PDPKitsSectionComponent pDPKitsSectionComponent = this;

  private Provider<SectionContract.SectionItem> provideBundleProvider;

  private Provider<SectionContract.SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;

  private Provider<PDPKitsSection.View2> provideViewProvider;

  private Provider<PDPKitsSection.Router> provideRouterProvider;

  private Provider<PDPKitsSection.Presenter> providePresenterProvider;

  private Provider<PDPKitsSection.Interactor> provideInteractorProvider;

  private Provider<KitsCallbacks> provideShimProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<WfTrackingManager> provideTrackingManagerProvider;

  private Provider<TransactionToken> provideTrackingInfoProvider;

  private Provider<PriceCalculator> providePriceCalculatorProvider;

  private Provider<StoreConfig> provideStoreFeatureProvider;

  private Provider<InventoryLookup> provideDeliveryInventoryManagerProvider;

  private Provider<WellarexInventoryStore> provideInventoryManagerProvider;

  private Provider<ProductInventoryQuery> provideQuantityManagerProvider;

  private Provider<PriceFormatter> providePriceFormatterProvider;

  private Provider<Converter2<SelectedKitTransformer.Input, PdpServiceState>> provideItemStateTransformerProvider;

  private Provider<KitModelTransformer> pDPKitsDataModelTransformerProvider;

  private Provider<Converter2<KitModelTransformer.BundleInput, Optional<PdpKit>>> providePDPKitsDataModelTransformerProvider;

  private Provider<KitItemTransformer> pDPKitsViewModelTransformerProvider;

  private Provider<Converter2<Optional<PdpKit>, Optional<KitItemLists>>> providePDPKitsViewModelTransformerProvider;

  private Provider<QuantitySectionDependencies> provideQuantityComponentShimProvider;

  private Provider<QuantitySectionCreator> pDPKitsQuantitySectionCreatorProvider;

  private Provider<SectionFactory<QuantitySection>> provideQuantitySectionCreator$pdp_sections_kits_releaseProvider;

  private Provider<QuantityOwnerCreator> pDPKitsQuantitySectionOwnerCreatorProvider;

  private Provider<KitsSectionFactory<QuantitySection.QuantitySectionCallbacks, QuantitySection.QuantitySectionPresenter, QuantitySection.QuantitySectionView, SectionContract.SectionRepository.NoRepository, SectionContract.SectionRouter.NoRouter>> provideQuantitySectionOwnerCreatorProvider;

  private Provider<QuantityViewFactory> pDPKitsItemQuantityViewCreatorProvider;

  private Provider<KitsSectionViewCreator> provideQuantityViewCreatorProvider;

  private Provider<ShimComponent> provideAddToCartComponentShimProvider;

  private Provider<KitViewHolderFactory> pDPKitsAddToCartSectionCreatorProvider;

  private Provider<SectionFactory<PDPAddToCartSection>> provideAddToCartSectionCreator$pdp_sections_kits_releaseProvider;

  private Provider<NotifyMeOwnerCreator> pDPKitsNotifyMeSectionOwnerCreatorProvider;

  private Provider<KitsSectionFactory<PDPAddToCartSection.Presenter, PDPAddToCartSection.Interactor, PDPAddToCartSection.View2, PDPAddToCartSection.Repository, PDPAddToCartSection.Router>> provideNotifyMeSectionOwnerCreatorProvider;

  private Provider<KitSectionViewCreator> pDPKitsNotifyMeViewCreatorProvider;

  private Provider<KitsSectionViewCreator> provideNotifyMeViewCreatorProvider;

  private Provider<app.main.pdp.options.ShimComponent> provideOptionsComponentShimProvider;

  private Provider<KitSectionCreator> pDPKitsOptionsSectionCreatorProvider;

  private Provider<SectionFactory<OptionsSectionContract>> provideOptionsSectionCreator$pdp_sections_kits_releaseProvider;

  private Provider<KitOwnerCreator> pDPKitsOptionsSectionOwnerCreatorProvider;

  private Provider<KitsSectionFactory<OptionsSectionContract.Presenter, OptionsSectionContract.Interactor, OptionsSectionContract.View2, SectionContract.SectionRepository.NoRepository, OptionsSectionContract.Router>> provideOptionsSectionOwnerCreatorProvider;

  private Provider<KitSectionViewFactory> pDPKitsItemOptionsViewCreatorProvider;

  private Provider<KitsSectionViewCreator> provideOptionsViewCreatorProvider;

  /**
   * Private, so the Builder is the only way to create a component. All providers are wired here
   * before any getter can run.
   */
  private PDPKitsSectionComponent(PDPKitsSectionModule pDPKitsSectionModuleParam) {
    initialize(pDPKitsSectionModuleParam);
  }

  // Module-backed providers are wrapped in DoubleCheck so each one is created once per component.
  private void initialize(final PDPKitsSectionModule pDPKitsSectionModuleParam) {
    // Order matters. Each field must be assigned before it is passed to a later factory, or that
    // factory captures null. For example, the owner needs the bundle, and view, router, presenter
    // and interactor need the owner.
    this.provideBundleProvider = DoubleCheck.provider(new BundleFactory(pDPKitsSectionModuleParam));
    this.provideOwnerProvider = DoubleCheck.provider(new SectionOwnerFactory(pDPKitsSectionModuleParam, provideBundleProvider));
    // View, router, presenter and interactor are all built from the same cached owner provider.
    this.provideViewProvider = DoubleCheck.provider(new ViewProvider(pDPKitsSectionModuleParam, provideOwnerProvider));
    this.provideRouterProvider = DoubleCheck.provider(new RouterProvider(pDPKitsSectionModuleParam, provideOwnerProvider));
    this.providePresenterProvider = DoubleCheck.provider(new PresenterProvider(pDPKitsSectionModuleParam, provideOwnerProvider));
    this.provideInteractorProvider = DoubleCheck.provider(new InteractorProvider(pDPKitsSectionModuleParam, provideOwnerProvider));
    this.provideShimProvider = DoubleCheck.provider(new KitsCallbacksFactory(pDPKitsSectionModuleParam));
    this.provideResourcesProvider = DoubleCheck.provider(new ResourcesFactory(pDPKitsSectionModuleParam));
    this.provideTrackingManagerProvider = DoubleCheck.provider(new TrackingManagerFactory(pDPKitsSectionModuleParam));
    this.provideTrackingInfoProvider = DoubleCheck.provider(new TransactionTokenFactory(pDPKitsSectionModuleParam));
    // A DoubleCheck-wrapped binding is only created when something first calls get(). A failing
    // module method therefore surfaces at that call, not here.
    this.providePriceCalculatorProvider = DoubleCheck.provider(new PriceCalculatorFactory(pDPKitsSectionModuleParam));
    this.provideStoreFeatureProvider = DoubleCheck.provider(new StoreConfigFactory( pDPKitsSectionModuleParam));
    this.provideDeliveryInventoryManagerProvider = DoubleCheck.provider(new InventoryLookupFactory( pDPKitsSectionModuleParam));
    this.provideInventoryManagerProvider = DoubleCheck.provider(new WellarexInventoryFactory(pDPKitsSectionModuleParam));
    this.provideQuantityManagerProvider = DoubleCheck.provider(new QuantityManagerFactory(pDPKitsSectionModuleParam));
    this.providePriceFormatterProvider = DoubleCheck.provider(new PriceFormatterFactory( pDPKitsSectionModuleParam));
    // The item state mapper comes from its own instance holder. It does not come from the module.
    this.provideItemStateTransformerProvider = DoubleCheck.provider(new ItemStateTransformerFactory(pDPKitsSectionModuleParam, ItemStateMapper_Factory.InstanceHolder.instance()));
    // This provider is not wrapped in DoubleCheck. Only the module-level factory on the next line
    // caches its result.
    this.pDPKitsDataModelTransformerProvider = new KitDataModelTransformer(provideItemStateTransformerProvider);
    this.providePDPKitsDataModelTransformerProvider = DoubleCheck.provider(new PDPKitsDataModelTransformerFactory(pDPKitsSectionModuleParam, pDPKitsDataModelTransformerProvider));
    // The view-model transformer reads the delivery inventory lookup, the price formatter and the
    // quantity manager. All three must be assigned above.
    this.pDPKitsViewModelTransformerProvider = new PdpKitViewModelTransformer(provideDeliveryInventoryManagerProvider, providePriceFormatterProvider, provideQuantityManagerProvider);
    this.providePDPKitsViewModelTransformerProvider = DoubleCheck.provider(new PDPKitsViewModelTransformerFactory(pDPKitsSectionModuleParam, pDPKitsViewModelTransformerProvider));
    this.provideQuantityComponentShimProvider = DoubleCheck.provider(new QuantityComponentShimFactory(pDPKitsSectionModuleParam));
    // The quantity section creator uses the wellarex inventory store, not the delivery inventory
    // lookup.
    this.pDPKitsQuantitySectionCreatorProvider = new QuantitySectionCreatorImpl(provideQuantityComponentShimProvider,provideInventoryManagerProvider);
    this.provideQuantitySectionCreator$pdp_sections_kits_releaseProvider = DoubleCheck.provider(new QuantitySectionCreatorFactory(pDPKitsSectionModuleParam, pDPKitsQuantitySectionCreatorProvider));
    // The quantity owner creator receives only the presenter. The notify-me and options owner
    // creators below also take the interactor and router.
    this.pDPKitsQuantitySectionOwnerCreatorProvider = new QuantityOwnerCreatorImpl(providePresenterProvider);
    this.provideQuantitySectionOwnerCreatorProvider=DoubleCheck.provider(new QuantitySectionOwnerCreatorFactory(pDPKitsSectionModuleParam, pDPKitsQuantitySectionOwnerCreatorProvider));
    this.pDPKitsItemQuantityViewCreatorProvider = new QuantityViewFactoryImpl(provideQuantitySectionCreator$pdp_sections_kits_releaseProvider, provideQuantitySectionOwnerCreatorProvider);
    this.provideQuantityViewCreatorProvider = DoubleCheck.provider(new QuantityItemViewCreatorFactory(pDPKitsSectionModuleParam, pDPKitsItemQuantityViewCreatorProvider));
    this.provideAddToCartComponentShimProvider = DoubleCheck.provider(new AddToCartComponentShimFactory(pDPKitsSectionModuleParam));
    this.pDPKitsAddToCartSectionCreatorProvider = new AddToCartSectionCreator(provideAddToCartComponentShimProvider);
    this.provideAddToCartSectionCreator$pdp_sections_kits_releaseProvider = DoubleCheck.provider(new AddToCartSectionFactory(pDPKitsSectionModuleParam, pDPKitsAddToCartSectionCreatorProvider));
    // Notify-me is the only owner creator that gets the price calculator.
    this.pDPKitsNotifyMeSectionOwnerCreatorProvider = new NotifyMeOwnerCreatorImpl(provideInteractorProvider, providePresenterProvider, provideRouterProvider, providePriceCalculatorProvider);
    this.provideNotifyMeSectionOwnerCreatorProvider = DoubleCheck.provider(new NotifyMeSectionOwnerCreatorFactory(pDPKitsSectionModuleParam, pDPKitsNotifyMeSectionOwnerCreatorProvider));
    // Notify-me views are built from the add-to-cart section factory and the notify-me owner
    // factory.
    this.pDPKitsNotifyMeViewCreatorProvider = new NotifyMeViewCreator(provideAddToCartSectionCreator$pdp_sections_kits_releaseProvider, provideNotifyMeSectionOwnerCreatorProvider);
    this.provideNotifyMeViewCreatorProvider = DoubleCheck.provider(new NotifyMeViewCreatorFactory(pDPKitsSectionModuleParam, pDPKitsNotifyMeViewCreatorProvider));
    this.provideOptionsComponentShimProvider = DoubleCheck.provider(new OptionsComponentShimFactory( pDPKitsSectionModuleParam));
    this.pDPKitsOptionsSectionCreatorProvider = new OptionsSectionCreator(provideOptionsComponentShimProvider);
    this.provideOptionsSectionCreator$pdp_sections_kits_releaseProvider = DoubleCheck.provider(new OptionsSectionFactory(pDPKitsSectionModuleParam, pDPKitsOptionsSectionCreatorProvider));
    // Options is the only owner creator that also receives the view provider.
    this.pDPKitsOptionsSectionOwnerCreatorProvider = new OptionsOwnerCreator(provideViewProvider, provideInteractorProvider, providePresenterProvider, provideRouterProvider);
    this.provideOptionsSectionOwnerCreatorProvider = DoubleCheck.provider(new OptionsSectionOwnerCreatorFactory(pDPKitsSectionModuleParam, pDPKitsOptionsSectionOwnerCreatorProvider));
    this.pDPKitsItemOptionsViewCreatorProvider = new OptionsViewFactory(provideOptionsSectionCreator$pdp_sections_kits_releaseProvider, provideOptionsSectionOwnerCreatorProvider);
    this.provideOptionsViewCreatorProvider = DoubleCheck.provider(new OptionsViewCreatorFactory(pDPKitsSectionModuleParam, pDPKitsItemOptionsViewCreatorProvider));
  }

  /**
   * All getters return the DoubleCheck-cached instance, so repeated calls on one component yield
   * the same object.
   */
  @Override
  public Resources getResources() {
    return provideResourcesProvider.get();
  }

  @Override
  public TransactionToken getAppNavigator() {
    // Returns the TransactionToken bound from the module's tracking-info factory.
    return provideTrackingInfoProvider.get();
  }

  @Override
  public WellarexInventoryStore getWellarexInventory() {
    return provideInventoryManagerProvider.get();
  }

  @Override
  public PriceFormatter getPriceFormatter() {
    // Returns the PriceFormatter binding.
    return providePriceFormatterProvider.get();
  }

  @Override
  public WfTrackingManager getSessionManager() {
    // Returns the TrackingManager binding.
    return provideTrackingManagerProvider.get();
  }

  /**
   * This is not an override of PDPKitsComponent. Callers need the concrete component type to reach
   * it.
   */
  public SectionContract.SectionItem bundle() {
    return provideBundleProvider.get();
  }

  public Converter2<KitModelTransformer.BundleInput, Optional<PdpKit>> pdpKitsDataModelTransformer() {
    return providePDPKitsDataModelTransformerProvider.get();
  }

  @Override
  public InventoryLookup getInventoryLookup() {
    return provideDeliveryInventoryManagerProvider.get();
  }

  @Override
  public PDPKitsSection.Presenter getPresenter() {
    return providePresenterProvider.get();
  }

  public Converter2<Optional<PdpKit>, Optional<KitItemLists>> pdpKitsViewModelTransformer() {
    return providePDPKitsViewModelTransformerProvider.get();
  }

  public KitsSectionViewCreator notifyMeViewCreator() {
    return provideNotifyMeViewCreatorProvider.get();
  }

  public KitsSectionViewCreator optionsViewCreator() {
    return provideOptionsViewCreatorProvider.get();
  }

  public KitsSectionViewCreator quantityViewCreator() {
    return provideQuantityViewCreatorProvider.get();
  }

  @Override
  public PDPKitsSection.View2 getView() {
    return provideViewProvider.get();
  }

  @Override
  public PDPKitsSection.Router getRouter() {
    return provideRouterProvider.get();
  }

  @Override
  public ProductInventoryQuery getInventoryQueries() {
    return provideQuantityManagerProvider.get();
  }

  @Override
  public PDPKitsSection.Interactor getInteractor() {
    return provideInteractorProvider.get();
  }

  @Override
  public StoreConfig getStoreConfig() {
    // Returns the StoreConfig binding.
    return provideStoreFeatureProvider.get();
  }

  @Override
  public KitsCallbacks getErrorType() {
    // Returns the KitsCallbacks binding.
    return provideShimProvider.get();
  }

  @Override
  public PriceCalculator getPriceProvider() {
    return providePriceCalculatorProvider.get();
  }

  /**
   * Collects the module. build() is the only path to a PDPKitsSectionComponent.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PDPKitsSectionModule pDPKitsSectionModule;

    public Builder() {
    }

    public Builder pDPKitsSectionModule(PDPKitsSectionModule pDPKitsSectionModuleParam) {
      // A second call replaces the earlier module. The value is stored as given and first examined
      // in build().
      this.pDPKitsSectionModule = pDPKitsSectionModuleParam;
      return this;
    }

    public PDPKitsComponent build() {
      // The module is passed to the requirement check before it reaches the constructor.
      Requirements.checkBuilderRequirement(pDPKitsSectionModule, PDPKitsSectionModule.class);
      return new PDPKitsSectionComponent(pDPKitsSectionModule);
    }
  }
}
