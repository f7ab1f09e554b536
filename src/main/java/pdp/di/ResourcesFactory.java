/*
 * Hands out the Android Resources object held by the facade. Each get() reads it again from
 * getResources() and throws NullPointerException if the facade returns null.
 */
package pdp.di;

import android.content.res.Resources;

import java.util.Objects;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourcesFactory implements javax.inject.Provider {
  private final PdpDataModelFacade module;

  public ResourcesFactory(PdpDataModelFacade module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Resources resources = module.getResources();
    Objects.requireNonNull(resources, "Cannot return null from a non-@Nullable @Provides method");
    return resources;
  }
}
