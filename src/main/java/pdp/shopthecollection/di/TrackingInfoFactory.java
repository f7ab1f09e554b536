/*
 * Supplies the TransactionToken that the module's getConfig returns, calling the module on each
 * get; a null result throws NullPointerException with the fixed message.
 */
package pdp.shopthecollection.di;

import java.util.Objects;

import javax.inject.Provider;

import app.tracking.TransactionToken;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TrackingInfoFactory implements Provider<TransactionToken> {
  private final ComponentModule module;

  public TrackingInfoFactory(ComponentModule module) {
    this.module = module;
  }

  @Override
  public TransactionToken get() {
    return Objects.requireNonNull(module.getConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
