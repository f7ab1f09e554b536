package d.a.z.addtocart.di;

import app.pdp.Converter2;
import d.a.z.pa.addtocart.state.AddToCartDataModel;
import d.a.z.pa.addtocart.data.AddToCartBundle;
import d.a.z.pa.addtocart.data.AddToCartDataMapper;

import javax.inject.Provider;

/**
 * Returning the mapper without a cast means AddToCartDataMapper is a Converter2 from
 * AddToCartBundle to AddToCartDataModel. Nothing is cached or null-checked here.
 */
public final class PDPBasicInfoDataModelTransformerFactory implements Provider<Converter2<AddToCartBundle, AddToCartDataModel>> {
  private final AddToCartModule module;

  private final Provider<AddToCartDataMapper> transformerProvider;

  public PDPBasicInfoDataModelTransformerFactory(AddToCartModule module,
      Provider<AddToCartDataMapper> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  @Override
  public Converter2<AddToCartBundle, AddToCartDataModel> get() {
    // The module hands the transformer through unchanged.
    return transformerProvider.get();
  }
}
