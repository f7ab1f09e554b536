package app.checkout.payment2;

import app.ar.util.HelperUtils;
import app.featuretoggles.FeatureToggleKey;
import app.lists.rename.RepositoryRxKt;
import logging.frontend.LogFrameworkStarter;

import m.v.b.l;
import m.v.c.j;

public final class FeatureToggleConsumer implements l2.b.d0.f<Throwable> {
  public final l isEnabled;
  public final FeatureToggleKey key;

  public FeatureToggleConsumer(l callback, FeatureToggleKey featureToggleKey) {
    this.isEnabled = callback;
    this.key = featureToggleKey;
  }

  @Override
  public final void accept(Throwable th) {
    l callback = this.isEnabled;
    FeatureToggleKey featureToggleKey = this.key;
    j.e(callback, "$isEnabled");
    j.e(featureToggleKey, "$key");
    // Treat the toggle as disabled when it cannot be read
    callback.invoke(Boolean.FALSE);
    // For a key named FOO the message reads "Error getting FOO feature toggle value"; the
    // Throwable is attached to the log entry.
    RepositoryRxKt.log(LogFrameworkStarter.INSTANCE, "CtaRepository", HelperUtils.builderWithText("Error getting ").append(featureToggleKey.name()).append(" feature toggle value").toString(), th, null, 8, null);
  }
}
