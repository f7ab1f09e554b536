package app.kits.di;

import d.a.z.addtocart.ShimComponent;
import java.util.Objects;
import javax.inject.Provider;

public final class AddToCartShimProvider implements Provider {
  private final PDPKitsSectionModule module;

  public AddToCartShimProvider(PDPKitsSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // This is the add-to-cart section's ShimComponent, not the layout one; a null shim throws
    // NullPointerException.
    ShimComponent shim = module.getAddToCartShim();
    return Objects.requireNonNull(shim, "Cannot return null from a non-@Nullable @Provides method");
  }
}
