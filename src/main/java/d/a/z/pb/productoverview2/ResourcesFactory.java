/*
 * Supplies the Resources returned by module.getResources(); a null return throws a
 * NullPointerException with a fixed message instead of reaching consumers.
 */
package d.a.z.pb.productoverview2;

import java.util.Objects;

import javax.inject.Provider;

public final class ResourcesFactory implements Provider {
  private final ProductOverviewSectionModule module;

  public ResourcesFactory(ProductOverviewSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return Objects.requireNonNull(module.getResources(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
