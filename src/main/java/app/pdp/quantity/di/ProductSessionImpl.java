/*
 * Wires the quantity section's object graph from a single QuantitySectionModule. The constructor
 * builds a chain of factories and wraps most of them in DoubleCheck, so each yields one instance
 * per session; the getters only read from those providers. Dependencies flow from the section item
 * to its owner, which is passed to the view, presenter and interactor factories, while the
 * composite view-model transformer combines two transformer providers. DoubleCheck-wrapped objects
 * are created on their first get, not in the constructor. Construction normally goes through the
 * Builder, which insists on a module.
 */
package app.pdp.quantity.di;

import android.content.res.Resources;

import scribe.page.TrackablePage;
import dagger.internal.Preconditions;
import app.price.PriceFormatter;
import app.section.SectionContract.SectionItem;
import app.section.SectionContract.SectionOwner;
import app.pdp.Converter2;
import app.inventory.WellarexInventoryStore;
import app.inventory.ProductInventoryQuery;
import app.cart.quantity.model.QuantityDataModel;
import d.a.z.sb.b.quantity.bundle.QuantityBundle;
import d.a.z.sb.b.quantity.QuantitySection.QuantitySectionCallbacks;
import d.a.z.sb.b.quantity.QuantitySection.QuantitySectionPresenter;
import d.a.z.sb.b.quantity.QuantitySection.QuantitySectionView;
import d.a.z.sb.b.quantity.QuantitySection.QuantityStepper;
import app.pdp.quantity.view.QuantityTracker;
import app.pdp.quantity.view.TrackerCacheProvider;
import app.flooring.model.QuantityViewModel;
import app.pdp.quantity.transform.FlooringAndWallpaperViewModelTransformer;
import app.pdp.quantity.transform.ProductViewModelTransformer;
import app.resources6.StoreConfig;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ProductSessionImpl implements ProductSession {

  private final ProductSessionImpl quantitySectionComponent = this;
  /**
   * Each provider field is assigned once, in the constructor, in dependency order. A factory must
   * be created after every provider it receives, otherwise it would capture a null field.
   */
  private Provider<SectionItem> provideBundleProvider;
  private Provider<SectionOwner<?, ?, ?, ?, ?>> provideOwnerProvider;
  private Provider<QuantitySectionView> provideViewProvider;
  private Provider<QuantitySectionCallbacks> providePresenterProvider;
  private Provider<QuantitySectionPresenter> provideInteractorProvider;
  private Provider<StoreConfig> provideStoreFeatureProvider;
  private Provider<PriceFormatter> providePriceFormatterProvider;
  private Provider<Resources> provideResourcesProvider;
  private Provider<WellarexInventoryStore> provideInventoryManagerProvider;
  private Provider<ProductInventoryQuery> provideQuantityManagerProvider;
  private Provider<TrackablePage> providePageTrackerProvider;
  private Provider<QuantityDataModel> provideDataModelProvider;
  private Provider<FlooringAndWallpaperViewModelTransformer> provideFlooringAndWallpaperViewModelTransformerProvider;
  private Provider<ProductViewModelTransformer> provideProductViewModelTransformerProvider;
  private Provider<Converter2<QuantityDataModel, QuantityViewModel>> provideQuantitySectionViewModelTransformerProvider;
  private Provider<QuantityBundle> providePostLoadBundleProvider;
  /**
   * This is the only provider field not wrapped in DoubleCheck. It is read solely by the cached
   * stepper provider below.
   */
  private Provider<QuantityTracker> pDPQuantitySectionTrackerProvider;
  private Provider<QuantityStepper> provideTrackerProvider;

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private QuantitySectionModule quantitySectionModule;

    public Builder() {
    }

    public ProductSession build() {
      // Throws IllegalStateException when quantitySectionModule was never set or was set to null,
      // so the builder cannot produce a session without a module.
      Preconditions.checkBuilderRequirement(quantitySectionModule, QuantitySectionModule.class);
      return new ProductSessionImpl(quantitySectionModule);
    }

    /**
     * @return this {@code Builder} object to add more data to build or call {@link #build()} if all
     * the required data is added.
     */
    public Builder quantitySectionModule(QuantitySectionModule quantitySectionModule) {
      // A second call replaces the earlier module. A null argument is accepted here and rejected
      // only at build.
      this.quantitySectionModule = quantitySectionModule;
      return this;
    }
  }

  /**
   * Calling this constructor directly skips the builder's check. A null module then fails only on
   * the first get of a factory that uses it.
   */
  public ProductSessionImpl(QuantitySectionModule quantitySectionModuleParam) {

    // The bundle provider comes first because the owner factory reads it. The owner provider in
    // turn feeds the view, presenter and interactor factories below.
    this.provideBundleProvider = DoubleCheck.provider(new BundleFactory(quantitySectionModuleParam));
    this.provideOwnerProvider =
        DoubleCheck.provider(
            new OwnerFactory(quantitySectionModuleParam, provideBundleProvider));
    this.provideViewProvider =
        DoubleCheck.provider(
            new QuantityViewFactory(quantitySectionModuleParam, provideOwnerProvider));
    this.providePresenterProvider =
        DoubleCheck.provider(
            new QuantityPresenterFactory(quantitySectionModuleParam, provideOwnerProvider));
    this.provideInteractorProvider =
        DoubleCheck.provider(
            new QuantityInteractorFactory(quantitySectionModuleParam, provideOwnerProvider));
    // From here through the product transformer line, each factory takes only the module, so their
    // order among themselves is free. They must still precede the composite transformer and
    // tracker lines that consume them.
    this.provideStoreFeatureProvider =
        DoubleCheck.provider(new StoreFeatureFactory(quantitySectionModuleParam));
    this.providePriceFormatterProvider =
        DoubleCheck.provider(new PriceFormatterFactory(quantitySectionModuleParam));
    this.provideResourcesProvider = DoubleCheck.provider(new ResourcesFactory(quantitySectionModuleParam));
    this.provideInventoryManagerProvider = DoubleCheck.provider(new InventoryManagerFactory(quantitySectionModuleParam));
    this.provideQuantityManagerProvider = DoubleCheck.provider(new QuantityManagerFactory(quantitySectionModuleParam));
    this.providePageTrackerProvider = DoubleCheck.provider(new PageTrackerFactory(quantitySectionModuleParam));
    this.provideDataModelProvider = DoubleCheck.provider(new DataModelFactory(quantitySectionModuleParam));
    this.provideFlooringAndWallpaperViewModelTransformerProvider = DoubleCheck.provider(new FlooringAndWallpaperTransformerFactory(quantitySectionModuleParam));
    this.provideProductViewModelTransformerProvider = DoubleCheck.provider(new ProductViewModelTransformerFactory(quantitySectionModuleParam));
    // Receives both cached transformer providers, so the composite reuses the same transformer
    // instances that the session holds.
    this.provideQuantitySectionViewModelTransformerProvider = DoubleCheck.provider(new QuantitySectionViewModelTransformerFactory(quantitySectionModuleParam, provideFlooringAndWallpaperViewModelTransformerProvider, provideProductViewModelTransformerProvider));
    this.providePostLoadBundleProvider = DoubleCheck.provider(new PostLoadBundleFactory(quantitySectionModuleParam));
    // Receives the cached page-tracker provider, so any page it reads is the same instance that
    // getTracker returns.
    this.pDPQuantitySectionTrackerProvider =
        new TrackerCacheProvider(providePageTrackerProvider);
    // The DoubleCheck wrapper makes getStepper return one stepper per session, even though the
    // tracker provider beneath it is not DoubleCheck-wrapped.
    this.provideTrackerProvider = DoubleCheck.provider(new TrackerFactory(quantitySectionModuleParam, pDPQuantitySectionTrackerProvider));
  }

  /**
   * Every getter only delegates to a DoubleCheck-wrapped provider, so the first successful call
   * creates the object and later calls return that same instance.
   */
  @Override
  public QuantitySectionCallbacks getPresenter() {
    return providePresenterProvider.get();
  }

  @Override
  public QuantitySectionView getView() {
    return provideViewProvider.get();
  }

  public QuantityDataModel getDataModel() {
    return provideDataModelProvider.get();
  }

  public Converter2<QuantityDataModel, QuantityViewModel> getViewModelTransformer() {
    return provideQuantitySectionViewModelTransformerProvider.get();
  }

  /**
   * Reads the tracker provider; its value is the QuantityTracker that TrackerFactory returns typed
   * as a stepper.
   */
  public QuantityStepper getStepper() {
    return provideTrackerProvider.get();
  }

  @Override
  public WellarexInventoryStore getDomainRepository() {
    return provideInventoryManagerProvider.get();
  }

  @Override
  public PriceFormatter getPriceFormatter() {
    return providePriceFormatterProvider.get();
  }

  @Override
  public QuantitySectionPresenter getInteractor() {
    return provideInteractorProvider.get();
  }

  /**
   * Backed by the quantity manager factory, that is, the module's provideQuantityManager.
   */
  @Override
  public ProductInventoryQuery getCartRepository() {
    return provideQuantityManagerProvider.get();
  }

  @Override
  public TrackablePage getTracker() {
    return providePageTrackerProvider.get();
  }

  /**
   * Returns the StoreConfig produced by the module's provideStoreFeature.
   */
  @Override
  public StoreConfig getSchedulers() {
    return provideStoreFeatureProvider.get();
  }

  @Override
  public Resources getResources() {
    return provideResourcesProvider.get();
  }
}
