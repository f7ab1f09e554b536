/*
 * Supplies the AddToCartDataSource from the module's provideAddToCartDataSource method on each get
 * call. It throws NullPointerException with the fixed message if the module returns null.
 */
package d.a.z.addtocart.di;

import d.a.z.addtocart.AddToCartDataSource;

import java.util.Objects;

import javax.inject.Provider;

public final class AddToCartDataModelFactoryFactory implements Provider<AddToCartDataSource> {
  private final AddToCartModule module;

  public AddToCartDataModelFactoryFactory(AddToCartModule module) {
    this.module = module;
  }

  @Override
  public AddToCartDataSource get() {
    return Objects.requireNonNull(module.provideAddToCartDataSource(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
