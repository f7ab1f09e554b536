package d.a.z.addtocart.di;

import app.pdp.Converter2;
import d.a.z.pa.addtocart.state.PDPAddToCartDataModel;
import d.a.z.pa.addtocart.data.PDPAddToCartBundle;
import d.a.z.pa.addtocart.data.AddToCartDataMapper;

import javax.inject.Provider;

/**
 * Returning the mapper without a cast means AddToCartDataMapper is a Converter2 from
 * AddToCartBundle to PDPAddToCartDataModel. Nothing is cached or null-checked here.
 */
public final class PDPBasicInfoDataModelTransformerFactory implements Provider<Converter2<PDPAddToCartBundle, PDPAddToCartDataModel>> {
  private final AddToCartModule module;

  private final Provider<AddToCartDataMapper> transformerProvider;

  public PDPBasicInfoDataModelTransformerFactory(AddToCartModule module,
      Provider<AddToCartDataMapper> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public Converter2<PDPAddToCartBundle, PDPAddToCartDataModel> get() {
    // The module hands the transformer through unchanged.
    return transformerProvider.get();
  }
}
