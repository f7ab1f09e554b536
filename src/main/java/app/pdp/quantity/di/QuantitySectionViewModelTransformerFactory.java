/*
 * Builds the converter that turns a QuantityDataModel into a QuantityViewModel by combining two
 * transformers into a CompositeViewModelTransformer. get pulls the flooring-and-wallpaper
 * transformer and the product transformer from their providers, checks that the module and both
 * transformers are non-null, then passes them to the composite in that order. Each call to get
 * builds a new composite; in the session the DoubleCheck wrapper means this happens once.
 */
package app.pdp.quantity.di;

import app.pdp.Converter2;
import app.cart.quantity.model.QuantityDataModel;
import app.flooring.model.QuantityViewModel;
import app.pdp.quantity.transform.CompositeViewModelTransformer;
import app.pdp.quantity.transform.FlooringAndWallpaperViewModelTransformer;
import app.pdp.quantity.transform.ProductViewModelTransformer;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class QuantitySectionViewModelTransformerFactory
    implements Provider<Converter2<QuantityDataModel, QuantityViewModel>> {
  private final QuantitySectionModule module;

  private final Provider<FlooringAndWallpaperViewModelTransformer> flooringAndWallpaperViewModelTransformerProvider;

  private final Provider<ProductViewModelTransformer> productViewModelTransformerProvider;

  public QuantitySectionViewModelTransformerFactory(QuantitySectionModule module,
      Provider<FlooringAndWallpaperViewModelTransformer> flooringAndWallpaperViewModelTransformerProvider,
      Provider<ProductViewModelTransformer> productViewModelTransformerProvider) {
    this.module = module;
    this.flooringAndWallpaperViewModelTransformerProvider = flooringAndWallpaperViewModelTransformerProvider;
    this.productViewModelTransformerProvider = productViewModelTransformerProvider;
  }

  @Override
  public Converter2<QuantityDataModel, QuantityViewModel> get() {
    QuantitySectionModule module = this.module;
    // Both providers are called before any null check, so an exception thrown by a provider
    // surfaces first. A null module is detected only after both transformers have been obtained.
    FlooringAndWallpaperViewModelTransformer flooringAndWallpaperViewModelTransformer =
        flooringAndWallpaperViewModelTransformerProvider.get();
    ProductViewModelTransformer productViewModelTransformer = productViewModelTransformerProvider.get();
    Objects.requireNonNull(module);
    Intrinsics.checkNotNullParameter(flooringAndWallpaperViewModelTransformer, "flooringAndWallpaperViewModelTransformer");
    Intrinsics.checkNotNullParameter(productViewModelTransformer, "productViewModelTransformer");
    return new CompositeViewModelTransformer(flooringAndWallpaperViewModelTransformer, productViewModelTransformer);
  }
}
