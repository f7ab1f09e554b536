/*
 * Builds a ProductPageViewModel from seven injected parts. These include the
 * ProductAdapterDependencies bundle, a fragment manager and PdpFragmentActions. They also include
 * an AddToCartDataSource, an ObservableValue of PDPProductDataModel, a ProductDataBinder and a
 * converter from PdpProductModel to ProductHeaderDataModel. get() pulls each part from its
 * provider. newInstance null-checks them, wraps them in a ProductPageViewModel.DataModel and hands
 * that one object to the view model's constructor.
 */
package pdp.di;

import app.cart.model.PdpProductModel;
import app.cart.dialog.EldazaFragmentManager;
import app.pdp.Converter2;
import d.a.z.addtocart.AddToCartDataSource;
import pdp.contract.ObservableValue;
import pdp.contract.PdpFragmentActions;
import product.pdp.adapter.ProductAdapterDependencies;
import product.pdp.adapter.ProductDataBinder;
import app.pdp.navigation.ProductPageViewModel;
import app.pdp.model.PDPProductDataModel;
import app.productoverview.documents.ProductHeaderDataModel;

import javax.inject.Provider;
import java.util.Objects;

public final class ProductViewModelFactory implements Provider<ProductPageViewModel> {
  private final Provider<ProductAdapterDependencies> productDataModelAdapterDataModelProvider;

  private final Provider<EldazaFragmentManager> fragmentManagerProvider;

  /**
   * Holds the provider of the PdpFragmentActions that newInstance receives as shim.
   */
  private final Provider<PdpFragmentActions> shimProvider;

  private final Provider<AddToCartDataSource> addToCartDataModelFactoryProvider;

  /**
   * The ObservableValue from this provider is handed to the view model as is. Whether it is shared
   * with other consumers depends on what the provider returns.
   */
  private final Provider<ObservableValue<PDPProductDataModel>> productDataModelCacheProvider;

  private final Provider<ProductDataBinder> productDataModelAdapterProvider;

  private final Provider<Converter2<PdpProductModel, ProductHeaderDataModel>> productHeaderDataModelTransformerProvider;

  /**
   * The providers are only stored here; none is called until get() runs.
   */
  public ProductViewModelFactory(
      Provider<ProductAdapterDependencies> productDataModelAdapterDataModelProvider,
      Provider<EldazaFragmentManager> fragmentManagerProvider, Provider<PdpFragmentActions> shimProvider,
      Provider<AddToCartDataSource> addToCartDataModelFactoryProvider,
      Provider<ObservableValue<PDPProductDataModel>> productDataModelCacheProvider,
      Provider<ProductDataBinder> productDataModelAdapterProvider,
      Provider<Converter2<PdpProductModel, ProductHeaderDataModel>> productHeaderDataModelTransformerProvider) {
    this.productDataModelAdapterDataModelProvider = productDataModelAdapterDataModelProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.shimProvider = shimProvider;
    this.addToCartDataModelFactoryProvider = addToCartDataModelFactoryProvider;
    this.productDataModelCacheProvider = productDataModelCacheProvider;
    this.productDataModelAdapterProvider = productDataModelAdapterProvider;
    this.productHeaderDataModelTransformerProvider = productHeaderDataModelTransformerProvider;
  }

  @Override
  public ProductPageViewModel get() {
    // Each call queries all seven providers in field order and builds a new view model.
    return newInstance(productDataModelAdapterDataModelProvider.get(), fragmentManagerProvider.get(), shimProvider.get(), addToCartDataModelFactoryProvider.get(), productDataModelCacheProvider.get(), productDataModelAdapterProvider.get(), productHeaderDataModelTransformerProvider.get());
  }

  public static ProductPageViewModel newInstance(
      ProductAdapterDependencies productDataModelAdapterDataModel,
      EldazaFragmentManager fragmentManager, PdpFragmentActions shim,
      AddToCartDataSource addToCartDataModelFactory,
      ObservableValue<PDPProductDataModel> productDataModelCache,
      ProductDataBinder productDataModelAdapter,
      Converter2<PdpProductModel, ProductHeaderDataModel> productHeaderDataModelTransformer) {
    // Reading PdpCacheKeys.Companion initializes that class; a null value throws
    // NullPointerException.
    Objects.requireNonNull(PdpCacheKeys.Companion);
    // The checks follow parameter order, so with several nulls only the first is named in the
    // failure.
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDataModelAdapterDataModel, "productDataModelAdapterDataModel");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shim, "shim");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addToCartDataModelFactory, "addToCartDataModelFactory");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDataModelCache, "productDataModelCache");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productDataModelAdapter, "productDataModelAdapter");
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(productHeaderDataModelTransformer, "productHeaderDataModelTransformer");
    // The arguments reach the view model only through the nested DataModel, in the same order as
    // newInstance's parameters. Changing one order means changing the other.
    return new ProductPageViewModel(new ProductPageViewModel.DataModel(productDataModelAdapterDataModel, fragmentManager, shim, addToCartDataModelFactory, productDataModelCache, productDataModelAdapter, productHeaderDataModelTransformer));
  }
}
