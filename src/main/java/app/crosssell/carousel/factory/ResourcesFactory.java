/*
 * Supplies the Android Resources returned by PromoSectionModule.getResources(), and throws
 * NullPointerException instead of handing a null result to the caller.
 */
package app.crosssell.carousel.factory;

import android.content.res.Resources;

import java.util.Objects;

import javax.inject.Provider;

public final class ResourcesFactory implements Provider
{
  private final PromoSectionModule module;

  public ResourcesFactory(PromoSectionModule module)
  {
    this.module = module;
  }

  @Override
  public Object get()
  {
    Resources resources = this.module.getResources();
    Objects.requireNonNull(resources, "Cannot return null from a non-@Nullable @Provides method");
    return resources;
  }
}
