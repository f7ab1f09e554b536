/*
 * Supplies the section Tracker by returning the AddToCartTracker from its provider unchanged,
 * which compiles because AddToCartTracker is a PDPAddToCartSection.Tracker. Nothing is cached or
 * null-checked.
 */
package d.a.z.addtocart.di;

import d.a.z.addtocart.PDPAddToCartSection;
import app.pdp.cart.AddToCartTracker;

import javax.inject.Provider;

public final class TrackerFactory implements Provider<PDPAddToCartSection.Tracker> {
  private final AddToCartModule module;

  private final Provider<AddToCartTracker> trackerProvider;

  public TrackerFactory(AddToCartModule module, Provider<AddToCartTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public PDPAddToCartSection.Tracker get() {
    // The module hands the tracker through unchanged.
    return trackerProvider.get();
  }
}
