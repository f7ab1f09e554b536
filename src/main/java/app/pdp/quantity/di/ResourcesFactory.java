/*
 * Supplies Android Resources from the module's provideResources and throws a NullPointerException
 * on null. The session caches the value and returns it from getResources.
 */
package app.pdp.quantity.di;

import android.content.res.Resources;

import java.util.Objects;

import javax.inject.Provider;

public final class ResourcesFactory implements Provider<Resources> {
  private final QuantitySectionModule module;

  public ResourcesFactory(QuantitySectionModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    Resources resources = module.provideResources();
    Objects.requireNonNull(resources, "Cannot return null from a non-@Nullable @Provides method");
    return resources;
  }
}
