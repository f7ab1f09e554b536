/*
 * Provides the ZipCodeDialogView returned by the facade's getAddToCartRouter(). Each get() reads
 * it again from the facade and throws NullPointerException when the facade returns null.
 */
package pdp.di;

import addtocart.ZipCodeDialogView;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZipCodeDialogViewFactory implements javax.inject.Provider {
  private final PdpDataModelFacade module;

  public ZipCodeDialogViewFactory(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ZipCodeDialogView zipCodeDialogView = module.getAddToCartRouter();
    Objects.requireNonNull(zipCodeDialogView, "Cannot return null from a non-@Nullable @Provides method");
    return zipCodeDialogView;
  }
}
