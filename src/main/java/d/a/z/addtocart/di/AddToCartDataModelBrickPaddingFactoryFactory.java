/*
 * Supplies a BrickPaddingFactory by calling the module's provideTrackingManager method on each
 * get. If that method returns null, it throws NullPointerException with the fixed message.
 */
package d.a.z.addtocart.di;

import app.databinding26.padding.BrickPaddingFactory;

import java.util.Objects;

import javax.inject.Provider;

public final class AddToCartDataModelBrickPaddingFactoryFactory implements Provider<BrickPaddingFactory> {
  private final AddToCartModule module;

  public AddToCartDataModelBrickPaddingFactoryFactory(AddToCartModule module) {
    this.module = module;
  }

  @Override
  public BrickPaddingFactory get() {
    return Objects.requireNonNull(module.provideTrackingManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
