/*
 * Supplies the ZipCodeView returned by the module's provideCartController method. It asks the
 * module again on every get and rejects a null result with NullPointerException.
 */
package d.a.z.addtocart.di;

import addtocart.ZipCodeView;

import java.util.Objects;

import javax.inject.Provider;

public final class AddToCartHelperInteractorFactory implements Provider<ZipCodeView> {
  private final AddToCartModule module;

  public AddToCartHelperInteractorFactory(AddToCartModule module) {
    this.module = module;
  }

  @Override
  public ZipCodeView get() {
    return Objects.requireNonNull(module.provideCartController(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
