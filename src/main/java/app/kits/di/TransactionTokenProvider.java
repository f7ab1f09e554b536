/*
 * Hands out the TransactionToken from module.getAppNavigator(), queried on every get(), and turns
 * a null result into a NullPointerException carrying the shown message.
 */
package app.kits.di;

import app.tracking.TransactionToken;
import java.util.Objects;
import javax.inject.Provider;

public final class TransactionTokenProvider implements Provider {
  private final PDPKitsSectionModule module;

  public TransactionTokenProvider(PDPKitsSectionModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    TransactionToken token = module.getAppNavigator();
    return Objects.requireNonNull(token, "Cannot return null from a non-@Nullable @Provides method");
  }
}
