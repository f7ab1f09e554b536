/*
 * Supplies the ProductSaveListener from provideSaveTracker on the section module, throwing
 * NullPointerException with the @Provides message on a null return.
 */
package pdp.savetoideaboard.di;

import app.daltevel.save.ProductSaveListener;
import java.util.Objects;
import javax.inject.Provider;

public final class ShimFactory implements Provider<ProductSaveListener> {

  private final PDPSaveToBrareFenSectionModule module;

  public ShimFactory(PDPSaveToBrareFenSectionModule module) {
    this.module = module;
  }

  @Override
  public ProductSaveListener get() {
    ProductSaveListener shim = module.provideSaveTracker();
    Objects.requireNonNull(shim, "Cannot return null from a non-@Nullable @Provides method");
    return shim;
  }
}
