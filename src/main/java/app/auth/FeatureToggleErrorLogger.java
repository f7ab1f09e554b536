/*
 * Logs a failed feature-toggle load with the emitted Throwable attached; it keeps no state, so the
 * single shared instance can serve every subscription.
 */
package app.auth;

import app.creditcard.rtps.offer.ErrorFormattingKt;

public final class FeatureToggleErrorLogger implements io.reactivex.functions.Consumer<Object> {
  @Override
  public final void accept(Object obj) {
    ErrorFormattingKt.logError("CustomerInteractor", "com.eldaza.customer", "failed to feature toggles in DeepLinkStrategyProvider", (Throwable) obj);
  }

  public static final FeatureToggleErrorLogger instance = new FeatureToggleErrorLogger();
}
