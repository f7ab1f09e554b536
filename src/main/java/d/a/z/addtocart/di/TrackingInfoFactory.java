/*
 * Supplies the TransactionToken from the module's provideTrackingInfo method on each get. It
 * throws NullPointerException with the fixed message if the module returns null.
 */
package d.a.z.addtocart.di;

import app.tracking.TransactionToken;

import java.util.Objects;

import javax.inject.Provider;

public final class TrackingInfoFactory implements Provider<TransactionToken> {
  private final AddToCartModule module;

  public TrackingInfoFactory(AddToCartModule module) {
    this.module = module;
  }

  @Override
  public TransactionToken get() {
    return Objects.requireNonNull(module.provideTrackingInfo(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
