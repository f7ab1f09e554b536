/*
 * Supplies the AddToCartNavigator from the module's provideNavigator method. Each get asks the
 * module again, and a null result throws NullPointerException.
 */
package d.a.z.addtocart.di;

import d.a.z.addtocart.AddToCartNavigator;

import java.util.Objects;

import javax.inject.Provider;

public final class ShimFactory implements Provider<AddToCartNavigator> {
  private final AddToCartModule module;

  public ShimFactory(AddToCartModule module) {
    this.module = module;
  }

  @Override
  public AddToCartNavigator get() {
    return Objects.requireNonNull(module.provideNavigator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
