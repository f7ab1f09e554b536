/*
 * Hands out the flooring-and-wallpaper transformer straight from the module without its own null
 * check. A null value is caught later, by the composite transformer factory's parameter check.
 */
package app.pdp.quantity.di;

import app.pdp.quantity.transform.FlooringAndWallpaperViewModelTransformer;

import javax.inject.Provider;

public final class FlooringAndWallpaperTransformerFactory
    implements Provider<FlooringAndWallpaperViewModelTransformer> {
  private final QuantitySectionModule module;

  public FlooringAndWallpaperTransformerFactory(QuantitySectionModule module) {
    this.module = module;
  }

  @Override
  public FlooringAndWallpaperViewModelTransformer get() {
    return module.provideFlooringAndWallpaperViewModelTransformer();
  }
}
