/*
 * Supplies the data-model-to-view-state converter by returning the AddToCartStateMapper from its
 * provider as is. This works because that mapper is assignable to a Converter2 from
 * PDPAddToCartDataModel to AddToCartViewState.
 */
package d.a.z.addtocart.di;

import app.pdp.Converter2;
import d.a.z.pa.addtocart.state.PDPAddToCartDataModel;
import d.a.z.pa.addtocart.state.AddToCartViewState;
import d.a.z.pa.addtocart.data.AddToCartStateMapper;

import javax.inject.Provider;

public final class PDPBasicInfoViewModelTransformerFactory implements Provider<Converter2<PDPAddToCartDataModel, AddToCartViewState>> {
  private final AddToCartModule module;

  private final Provider<AddToCartStateMapper> transformerProvider;

  public PDPBasicInfoViewModelTransformerFactory(AddToCartModule module,
      Provider<AddToCartStateMapper> transformerProvider) {
    this.module = module;
    this.transformerProvider = transformerProvider;
  }

  /**
   * Nothing is cached or null-checked here; in the component, the surrounding DoubleCheck makes
   * this run once per component.
   */
  @Override
  public Converter2<PDPAddToCartDataModel, AddToCartViewState> get() {
    // The module hands the transformer through unchanged.
    return transformerProvider.get();
  }
}
