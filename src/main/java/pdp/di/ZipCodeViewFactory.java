/*
 * Exposes the ZipCodeView that the facade returns from getAddToCartInteractor(). Each get()
 * re-reads it with no caching and rejects a null result with NullPointerException.
 */
package pdp.di;

import addtocart.ZipCodeView;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZipCodeViewFactory implements javax.inject.Provider {
  private final PdpDataModelFacade module;

  public ZipCodeViewFactory(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ZipCodeView zipCodeView = module.getAddToCartInteractor();
    Objects.requireNonNull(zipCodeView, "Cannot return null from a non-@Nullable @Provides method");
    return zipCodeView;
  }
}
