/*
 * Builds and holds the objects the PDP kits section needs, all drawn from one
 * PDPKitsSectionModule. The Builder takes the module, the private constructor runs initialize, and
 * initialize chains providers so each receives the providers it depends on, starting from the
 * section item and its owner. Most providers are wrapped in DoubleCheck, which caches the first
 * result for the life of this component. As a result, the view, presenter, interactor and router
 * returned by the getters are the same objects the quantity, notify-me and options creators
 * receive.
 */
package app.kits.di;

import android.content.res.Resources;

import javax.inject.Provider;

import app.tracking.WfTrackingManager;
import app.tracking.TransactionToken;
import dagger.internal.Preconditions;
import app.pdp.Converter2;
import d.a.z.addtocart.PDPAddToCartSection;
import d.a.z.addtocart.ShimComponent;
import app.inventory.InventoryLookup;
import app.inventory.WellarexInventoryStore;
import app.inventory.ProductInventoryQuery;
import app.kits.KitsCallbacks;
import app.kits.PDPKitsSection;
import app.kits.SectionFactory;
import d.a.z.kb.kits.items.KitsSectionFactory;
import d.a.z.kb.kits.items.KitsSectionViewCreator;
import app.pdp.kits.mapper.NoArgFactory;
import app.pdp.kits.mapper.ItemStateFactory;
import app.pdp.kits.mapper.KitItemTransformer;
import app.pdp.kits.mapper.KitModelTransformer;
import app.pdp.kits.mapper.LineItemFactory;
import app.pdp.kits.mapper.SelectedKitTransformer;
import app.pdp.kits.model.KitItemLists;
import app.pdp.kits.model.PdpKit;
import app.kit.section.delegate.ProductImage;
import app.kit.section.delegate.KitSectionViewCreator;
import app.kit.section.delegate.KitViewHolderFactory;
import app.kit.section.delegate.KitOwnerDelegateCreator;
import app.kit.section.delegate.KitOwnerDelegateCreatorFactory;
import app.kit.section.delegate.KitSectionViewCreatorFactory;
import d.a.z.kb.kit.delegates.KitOwnerCreator;
import d.a.z.kb.kit.delegates.KitSectionCreator;
import d.a.z.kb.kit.delegates.KitSectionViewFactory;
import d.a.z.kb.kit.delegates.ShimProviderFactory;
import d.a.z.kb.kit.delegates.ViewBundleFactory;
import d.a.z.kb.kit.delegates.SectionProviderFactory;
import d.a.z.kb.kit.quantity.QuantityOwnerCreator;
import d.a.z.kb.kit.quantity.PresenterHolderFactory;
import d.a.z.kb.kit.quantity.QuantitySectionCreator;
import d.a.z.kb.kit.quantity.InventoryShimFactory;
import d.a.z.kb.kit.quantity.QuantityViewFactory;
import d.a.z.kb.kit.quantity.OwnerSectionFactory;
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

public final class PDPKitsSectionComponent implements PDPKitsComponent {
  private final PDPKitsSectionComponent pDPKitsSectionComponent = this;

  /**
   * Root of the chain: the section item feeds the owner provider, which in turn feeds the view,
   * router, presenter and interactor providers.
   */
  private Provider<SectionContract.SectionItem> provideBundleProvider;

  /**
   * One cached owner, shared as the source of the view, router, presenter and interactor below.
   */
  private Provider<SectionContract.SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;

  private Provider<PDPKitsSection.View> provideViewProvider;

  private Provider<PDPKitsSection.Router> provideRouterProvider;

  private Provider<PDPKitsSection.Presenter> providePresenterProvider;

  private Provider<PDPKitsSection.Interactor> provideInteractorProvider;

  private Provider<KitsCallbacks> provideShimProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<WfTrackingManager> provideTrackingManagerProvider;

  private Provider<TransactionToken> provideTrackingInfoProvider;

  private Provider<PriceCalculator> providePriceCalculatorProvider;

  private Provider<StoreConfig> provideStoreFeatureProvider;

  /**
   * Delivery-side inventory lookup, exposed by getInventoryLookup and passed to LineItemFactory;
   * it is a different object from the inventory store in the next field.
   */
  private Provider<InventoryLookup> provideDeliveryInventoryManagerProvider;

  /**
   * Inventory store exposed by getWellarexInventory and handed to InventoryShimFactory for the
   * quantity section creator.
   */
  private Provider<WellarexInventoryStore> provideInventoryManagerProvider;

  private Provider<ProductInventoryQuery> provideQuantityManagerProvider;

  private Provider<PriceFormatter> providePriceFormatterProvider;

  private Provider<Converter2<SelectedKitTransformer.Input, PdpServiceState>> provideItemStateTransformerProvider;

  /**
   * Not wrapped in DoubleCheck; it is read only by the cached data-model transformer provider.
   */
  private Provider<KitModelTransformer> pDPKitsDataModelTransformerProvider;

  private Provider<Converter2<KitModelTransformer.Input, Optional<PdpKit>>> providePDPKitsDataModelTransformerProvider;

  /**
   * Also unwrapped; read only by the cached view-model transformer provider.
   */
  private Provider<KitItemTransformer> pDPKitsViewModelTransformerProvider;

  private Provider<Converter2<Optional<PdpKit>, Optional<KitItemLists>>> providePDPKitsViewModelTransformerProvider;

  private Provider<QuantitySectionDependencies> provideQuantityComponentShimProvider;

  private Provider<QuantitySectionCreator> pDPKitsQuantitySectionCreatorProvider;

  private Provider<SectionFactory<QuantitySection>> provideQuantitySectionCreator$pdp_sections_kits_releaseProvider;

  private Provider<QuantityOwnerCreator> pDPKitsQuantitySectionOwnerCreatorProvider;

  /**
   * Its type arguments fix the repository and router slots to NoRepository and NoRouter for
   * quantity sections.
   */
  private Provider<KitsSectionFactory<QuantitySection.QuantitySectionCallbacks, QuantitySection.QuantitySectionPresenter, QuantitySection.QuantitySectionView, SectionContract.SectionRepository.NoRepository, SectionContract.SectionRouter.NoRouter>> provideQuantitySectionOwnerCreatorProvider;

  private Provider<QuantityViewFactory> pDPKitsItemQuantityViewCreatorProvider;

  private Provider<KitsSectionViewCreator> provideQuantityViewCreatorProvider;

  private Provider<ShimComponent> provideAddToCartComponentShimProvider;

  private Provider<KitViewHolderFactory> pDPKitsAddToCartSectionCreatorProvider;

  private Provider<SectionFactory<PDPAddToCartSection>> provideAddToCartSectionCreator$pdp_sections_kits_releaseProvider;

  private Provider<KitOwnerDelegateCreator> pDPKitsNotifyMeSectionOwnerCreatorProvider;

  /**
   * Typed over the add-to-cart section's Presenter, Interactor, View, Repository and Router, so
   * notify-me items reuse that section's contract.
   */
  private Provider<KitsSectionFactory<PDPAddToCartSection.Presenter, PDPAddToCartSection.Interactor, PDPAddToCartSection.View, PDPAddToCartSection.Repository, PDPAddToCartSection.Router>> provideNotifyMeSectionOwnerCreatorProvider;

  private Provider<KitSectionViewCreator> pDPKitsNotifyMeViewCreatorProvider;

  private Provider<KitsSectionViewCreator> provideNotifyMeViewCreatorProvider;

  /**
   * Fully qualified because the simple name ShimComponent is already taken by the imported
   * add-to-cart ShimComponent.
   */
  private Provider<app.ui.layout.ShimComponent> provideOptionsComponentShimProvider;

  private Provider<KitSectionCreator> pDPKitsOptionsSectionCreatorProvider;

  private Provider<SectionFactory<OptionsSectionContract>> provideOptionsSectionCreator$pdp_sections_kits_releaseProvider;

  private Provider<KitOwnerCreator> pDPKitsOptionsSectionOwnerCreatorProvider;

  /**
   * Unlike the quantity owner type, this one keeps a real Router and uses NoRepository only for
   * the repository slot.
   */
  private Provider<KitsSectionFactory<OptionsSectionContract.Presenter, OptionsSectionContract.Interactor, OptionsSectionContract.View2, SectionContract.SectionRepository.NoRepository, OptionsSectionContract.Router>> provideOptionsSectionOwnerCreatorProvider;

  private Provider<KitSectionViewFactory> pDPKitsItemOptionsViewCreatorProvider;

  private Provider<KitsSectionViewCreator> provideOptionsViewCreatorProvider;

  /**
   * Private, so a component can only come from Builder.build, which checks the module first.
   */
  private PDPKitsSectionComponent(PDPKitsSectionModule pDPKitsSectionModuleParam) {
    initialize(pDPKitsSectionModuleParam);
  }

  // Module-backed providers are wrapped in DoubleCheck so each one is created once per component.
  private void initialize(final PDPKitsSectionModule pDPKitsSectionModuleParam) {
    this.provideBundleProvider = DoubleCheck.provider(new SectionItemProvider(pDPKitsSectionModuleParam));
    // Java passes the field's current value, so provideBundleProvider must already be assigned;
    // swapping this line with the one above would hand SectionOwnerProvider a null provider. The
    // same rule governs every later line that passes a field.
    this.provideOwnerProvider = DoubleCheck.provider(new SectionOwnerProvider(pDPKitsSectionModuleParam, provideBundleProvider));
    // This and the next three providers all derive from the one cached owner, so they must stay
    // below the owner line.
    this.provideViewProvider = DoubleCheck.provider(new ViewProvider(pDPKitsSectionModuleParam, provideOwnerProvider));
    this.provideRouterProvider = DoubleCheck.provider(new RouterProvider(pDPKitsSectionModuleParam, provideOwnerProvider));
    this.providePresenterProvider = DoubleCheck.provider(new PresenterProvider(pDPKitsSectionModuleParam, provideOwnerProvider));
    this.provideInteractorProvider = DoubleCheck.provider(new InteractorProvider(pDPKitsSectionModuleParam, provideOwnerProvider));
    // This provider and the next nine each read a single value from the module and take no other
    // provider, so their order among themselves does not matter.
    this.provideShimProvider = DoubleCheck.provider(new KitsCallbacksProvider(pDPKitsSectionModuleParam));
    this.provideResourcesProvider = DoubleCheck.provider(new ResourcesFactory(pDPKitsSectionModuleParam));
    this.provideTrackingManagerProvider = DoubleCheck.provider(new TrackingManagerProvider(pDPKitsSectionModuleParam));
    this.provideTrackingInfoProvider = DoubleCheck.provider(new TransactionTokenProvider(pDPKitsSectionModuleParam));
    this.providePriceCalculatorProvider = DoubleCheck.provider(new PriceCalculatorFactory(pDPKitsSectionModuleParam));
    this.provideStoreFeatureProvider = DoubleCheck.provider(new StoreConfigProvider( pDPKitsSectionModuleParam));
    this.provideDeliveryInventoryManagerProvider = DoubleCheck.provider(new InventoryLookupProvider( pDPKitsSectionModuleParam));
    this.provideInventoryManagerProvider = DoubleCheck.provider(new WellarexInventoryStoreProvider(pDPKitsSectionModuleParam));
    this.provideQuantityManagerProvider = DoubleCheck.provider(new QuantityManagerFactory(pDPKitsSectionModuleParam));
    this.providePriceFormatterProvider = DoubleCheck.provider(new PriceFormatterFactory( pDPKitsSectionModuleParam));
    // Start of the data-model chain: the selected-kit transformer feeds ItemStateFactory, which
    // feeds the KitModelTransformer provider. The second argument comes straight from
    // NoArgFactory's holder rather than from a field.
    this.provideItemStateTransformerProvider = DoubleCheck.provider(new SelectedKitTransformerProvider(pDPKitsSectionModuleParam, NoArgFactory.InstanceHolder.create()));
    // Like every unwrapped provider in this method, it is passed to exactly one
    // DoubleCheck-wrapped provider on the following line and is read nowhere else, so any reuse of
    // its result comes through that wrapper.
    this.pDPKitsDataModelTransformerProvider = new ItemStateFactory(provideItemStateTransformerProvider);
    this.providePDPKitsDataModelTransformerProvider = DoubleCheck.provider(new KitModelTransformerProvider(pDPKitsSectionModuleParam, pDPKitsDataModelTransformerProvider));
    // Combines the delivery inventory lookup, the price formatter and the inventory queries; all
    // three are assigned earlier in the module-only block.
    this.pDPKitsViewModelTransformerProvider = new LineItemFactory(provideDeliveryInventoryManagerProvider, providePriceFormatterProvider, provideQuantityManagerProvider);
    this.providePDPKitsViewModelTransformerProvider = DoubleCheck.provider(new KitItemTransformerProvider(pDPKitsSectionModuleParam, pDPKitsViewModelTransformerProvider));
    this.provideQuantityComponentShimProvider = DoubleCheck.provider(new QuantityComponentShimFactory(pDPKitsSectionModuleParam));
    // The quantity section creator uses the wellarex inventory store, not the delivery inventory
    // lookup.
    this.pDPKitsQuantitySectionCreatorProvider = new InventoryShimFactory(provideQuantityComponentShimProvider,provideInventoryManagerProvider);
    // The quantity section creator is cached here and later paired with the quantity owner
    // creator.
    this.provideQuantitySectionCreator$pdp_sections_kits_releaseProvider = DoubleCheck.provider(new QuantitySectionCreatorFactory(pDPKitsSectionModuleParam, pDPKitsQuantitySectionCreatorProvider));
    // The quantity owner creator depends only on the presenter, which was assigned with the other
    // owner-derived providers above.
    this.pDPKitsQuantitySectionOwnerCreatorProvider = new PresenterHolderFactory(providePresenterProvider);
    this.provideQuantitySectionOwnerCreatorProvider=DoubleCheck.provider(new QuantitySectionOwnerCreatorFactory(pDPKitsSectionModuleParam, pDPKitsQuantitySectionOwnerCreatorProvider));
    // Pairs the cached quantity section creator with the cached quantity owner creator. The
    // notify-me and options groups below follow the same shape, with a section creator plus an
    // owner creator feeding a view creator.
    this.pDPKitsItemQuantityViewCreatorProvider = new OwnerSectionFactory(provideQuantitySectionCreator$pdp_sections_kits_releaseProvider, provideQuantitySectionOwnerCreatorProvider);
    this.provideQuantityViewCreatorProvider = DoubleCheck.provider(new QuantityItemViewCreatorFactory(pDPKitsSectionModuleParam, pDPKitsItemQuantityViewCreatorProvider));
    // The notify-me group is built on the add-to-cart shim and its section creator.
    this.provideAddToCartComponentShimProvider = DoubleCheck.provider(new AddToCartShimProvider(pDPKitsSectionModuleParam));
    this.pDPKitsAddToCartSectionCreatorProvider = new ProductImage(provideAddToCartComponentShimProvider);
    this.provideAddToCartSectionCreator$pdp_sections_kits_releaseProvider = DoubleCheck.provider(new KitViewHolderFactoryProvider(pDPKitsSectionModuleParam, pDPKitsAddToCartSectionCreatorProvider));
    // The notify-me owner creator gets the shared interactor, presenter, router and price
    // calculator, but no view provider.
    this.pDPKitsNotifyMeSectionOwnerCreatorProvider = new KitOwnerDelegateCreatorFactory(provideInteractorProvider, providePresenterProvider, provideRouterProvider, providePriceCalculatorProvider);
    this.provideNotifyMeSectionOwnerCreatorProvider = DoubleCheck.provider(new KitOwnerDelegateCreatorProvider(pDPKitsSectionModuleParam, pDPKitsNotifyMeSectionOwnerCreatorProvider));
    this.pDPKitsNotifyMeViewCreatorProvider = new KitSectionViewCreatorFactory(provideAddToCartSectionCreator$pdp_sections_kits_releaseProvider, provideNotifyMeSectionOwnerCreatorProvider);
    this.provideNotifyMeViewCreatorProvider = DoubleCheck.provider(new KitSectionViewCreatorProvider(pDPKitsSectionModuleParam, pDPKitsNotifyMeViewCreatorProvider));
    // The options group runs shim, section creator, owner creator and view creator in dependency
    // order, so these lines must keep that order.
    this.provideOptionsComponentShimProvider = DoubleCheck.provider(new LayoutShimProvider( pDPKitsSectionModuleParam));
    this.pDPKitsOptionsSectionCreatorProvider = new ShimProviderFactory(provideOptionsComponentShimProvider);
    this.provideOptionsSectionCreator$pdp_sections_kits_releaseProvider = DoubleCheck.provider(new KitSectionCreatorProvider(pDPKitsSectionModuleParam, pDPKitsOptionsSectionCreatorProvider));
    // The options owner creator takes the shared view, interactor, presenter and router, but not
    // the price calculator the notify-me owner uses.
    this.pDPKitsOptionsSectionOwnerCreatorProvider = new ViewBundleFactory(provideViewProvider, provideInteractorProvider, providePresenterProvider, provideRouterProvider);
    this.provideOptionsSectionOwnerCreatorProvider = DoubleCheck.provider(new KitOwnerCreatorProvider(pDPKitsSectionModuleParam, pDPKitsOptionsSectionOwnerCreatorProvider));
    this.pDPKitsItemOptionsViewCreatorProvider = new SectionProviderFactory(provideOptionsSectionCreator$pdp_sections_kits_releaseProvider, provideOptionsSectionOwnerCreatorProvider);
    this.provideOptionsViewCreatorProvider = DoubleCheck.provider(new KitSectionViewFactoryProvider(pDPKitsSectionModuleParam, pDPKitsItemOptionsViewCreatorProvider));
  }

  /**
   * Every getter returns its cached provider's value, so repeated calls, and the consumers wired
   * in initialize, all see one instance per component.
   */
  @Override
  public Resources getResources() {
    return provideResourcesProvider.get();
  }

  /**
   * Supplies the cached TransactionToken built by TransactionTokenProvider.
   */
  @Override
  public TransactionToken getAppNavigator() {
    return provideTrackingInfoProvider.get();
  }

  @Override
  public WellarexInventoryStore getWellarexInventory() {
    return provideInventoryManagerProvider.get();
  }

  @Override
  public PriceFormatter getPriceFormatter() {
    return providePriceFormatterProvider.get();
  }

  /**
   * Supplies the cached WfTrackingManager built by TrackingManagerProvider.
   */
  @Override
  public WfTrackingManager getSessionManager() {
    return provideTrackingManagerProvider.get();
  }

  /**
   * The same section item instance the owner provider was built from.
   */
  public SectionContract.SectionItem bundle() {
    return provideBundleProvider.get();
  }

  /**
   * The end of the selected-kit to ItemStateFactory to KitModelTransformer chain.
   */
  public Converter2<KitModelTransformer.Input, Optional<PdpKit>> pdpKitsDataModelTransformer() {
    return providePDPKitsDataModelTransformerProvider.get();
  }

  /**
   * The same lookup instance that LineItemFactory received.
   */
  @Override
  public InventoryLookup getInventoryLookup() {
    return provideDeliveryInventoryManagerProvider.get();
  }

  /**
   * The same presenter passed to the quantity, notify-me and options owner creators.
   */
  @Override
  public PDPKitsSection.Presenter getPresenter() {
    return providePresenterProvider.get();
  }

  /**
   * Built from LineItemFactory, so it shares the inventory lookup, price formatter and inventory
   * queries with the getters that expose them.
   */
  public Converter2<Optional<PdpKit>, Optional<KitItemLists>> pdpKitsViewModelTransformer() {
    return providePDPKitsViewModelTransformerProvider.get();
  }

  /**
   * Built from the add-to-cart section creator and the notify-me owner creator.
   */
  public KitsSectionViewCreator notifyMeViewCreator() {
    return provideNotifyMeViewCreatorProvider.get();
  }

  /**
   * Built from the options section creator and the options owner creator.
   */
  public KitsSectionViewCreator optionsViewCreator() {
    return provideOptionsViewCreatorProvider.get();
  }

  /**
   * Built from the quantity section creator and the quantity owner creator.
   */
  public KitsSectionViewCreator quantityViewCreator() {
    return provideQuantityViewCreatorProvider.get();
  }

  @Override
  public PDPKitsSection.View getView() {
    return provideViewProvider.get();
  }

  @Override
  public PDPKitsSection.Router getRouter() {
    return provideRouterProvider.get();
  }

  /**
   * Supplies the ProductInventoryQuery that also feeds LineItemFactory.
   */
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
    return provideStoreFeatureProvider.get();
  }

  /**
   * Supplies the cached KitsCallbacks built by KitsCallbacksProvider.
   */
  @Override
  public KitsCallbacks getErrorType() {
    return provideShimProvider.get();
  }

  /**
   * The same price calculator the notify-me owner creator receives.
   */
  @Override
  public PriceCalculator getPriceProvider() {
    return providePriceCalculatorProvider.get();
  }

  /**
   * Each call starts a fresh Builder; two components built from the same module keep separate
   * caches.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private PDPKitsSectionModule pDPKitsSectionModule;

    public Builder() {
    }

    /**
     * A second call replaces the earlier module; returning the builder allows chained calls.
     */
    public Builder pDPKitsSectionModule(PDPKitsSectionModule pDPKitsSectionModuleParam) {
      this.pDPKitsSectionModule = pDPKitsSectionModuleParam;
      return this;
    }

    public PDPKitsComponent build() {
      // Throws IllegalStateException when no module was set, or when it was set to null, so no
      // component is created without one.
      Preconditions.checkBuilderRequirement(pDPKitsSectionModule, PDPKitsSectionModule.class);
      return new PDPKitsSectionComponent(pDPKitsSectionModule);
    }
  }
}
