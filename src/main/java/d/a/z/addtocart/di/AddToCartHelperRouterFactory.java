/*
 * Supplies the ZipCodeDialogView returned by the module's provideSessionState method. Each get
 * asks the module afresh, and a null result throws NullPointerException.
 */
package d.a.z.addtocart.di;

import addtocart.ZipCodeDialogView;

import java.util.Objects;

import javax.inject.Provider;

public final class AddToCartHelperRouterFactory implements Provider<ZipCodeDialogView> {
  private final AddToCartModule module;

  public AddToCartHelperRouterFactory(AddToCartModule module) {
    this.module = module;
  }

  @Override
  public ZipCodeDialogView get() {
    return Objects.requireNonNull(module.provideSessionState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
