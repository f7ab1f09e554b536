/*
 * Handles a failed feature toggle read by reporting false to a callback and logging which toggle
 * failed, for use as an RxJava error consumer.
 */
package app.checkout.payment2;

import app.ar.util.HelperUtils;
import app.featuretoggles.FeatureToggleKey;
import app.lists.rename.LogLevelExtensionsKt;
import logging.frontend.LogFrameworkStarter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeatureToggleConsumer implements io.reactivex.functions.Consumer<Throwable> {
  public final Function1 isEnabled;
  /**
   * Used only for its name() in the log message.
   */
  public final FeatureToggleKey key;

  public FeatureToggleConsumer(Function1 callback, FeatureToggleKey featureToggleKey) {
    this.isEnabled = callback;
    this.key = featureToggleKey;
  }

  @Override
  public final void accept(Throwable th) {
    Function1 callback = this.isEnabled;
    FeatureToggleKey featureToggleKey = this.key;
    Intrinsics.checkNotNullParameter(callback, "$isEnabled");
    Intrinsics.checkNotNullParameter(featureToggleKey, "$key");
    // Treat the toggle as disabled when it cannot be read
    callback.invoke(Boolean.FALSE);
    // For a key named X the message reads Error getting X feature toggle value, and the Throwable
    // is logged with it.
    LogLevelExtensionsKt.log(LogFrameworkStarter.INSTANCE, "CtaRepository", HelperUtils.builderWithText("Error getting ").append(featureToggleKey.name()).append(" feature toggle value").toString(), th);
  }
}
