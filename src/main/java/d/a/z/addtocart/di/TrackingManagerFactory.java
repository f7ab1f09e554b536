/*
 * Supplies the WfTrackingManager from the module's provideApiClient method. Each get asks the
 * module again, and a null result throws NullPointerException with the fixed message.
 */
package d.a.z.addtocart.di;

import app.tracking.WfTrackingManager;

import java.util.Objects;

import javax.inject.Provider;

public final class TrackingManagerFactory implements Provider<WfTrackingManager> {
  private final AddToCartModule module;

  public TrackingManagerFactory(AddToCartModule module) {
    this.module = module;
  }

  @Override
  public WfTrackingManager get() {
    return Objects.requireNonNull(module.provideApiClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
