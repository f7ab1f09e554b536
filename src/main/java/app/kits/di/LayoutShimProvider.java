/*
 * Provides the layout-package ShimComponent by calling module.getOptionsShim() on each get(); a
 * null result throws NullPointerException instead of being returned.
 */
package app.kits.di;

import app.ui.layout.ShimComponent;
import java.util.Objects;
import javax.inject.Provider;

public final class LayoutShimProvider implements Provider {
  private final PDPKitsSectionModule module;

  public LayoutShimProvider(PDPKitsSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    ShimComponent shim = module.getOptionsShim();
    return Objects.requireNonNull(shim, "Cannot return null from a non-@Nullable @Provides method");
  }
}
