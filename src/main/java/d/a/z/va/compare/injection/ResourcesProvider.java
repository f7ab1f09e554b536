/*
 * Supplies Android Resources from the module's provideResourceLookup(), failing with
 * NullPointerException on null.
 */
package d.a.z.va.compare.injection;

import android.content.res.Resources;

import java.util.Objects;

import javax.inject.Provider;

public final class ResourcesProvider implements Provider {
  private final PDPCompareSectionModule module;

  public ResourcesProvider(PDPCompareSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // The component reads this only for resources(), caching the result after the first call.
    Resources resources = module.provideResourceLookup();
    Objects.requireNonNull(resources, "Cannot return null from a non-@Nullable @Provides method");
    return resources;
  }
}
