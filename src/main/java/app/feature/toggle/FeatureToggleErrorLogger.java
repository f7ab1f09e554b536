package app.feature.toggle;

import app.client.base.extensions.LoggingKt;
import logging.frontend.LogFrameworkStarter;

import l2.b.d0.f;

public final class FeatureToggleErrorLogger implements f {
    public static final FeatureToggleErrorLogger INSTANCE = new FeatureToggleErrorLogger();

    @Override // l2.b.d0.f
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        // This logs under the FeatureToggleUtil tag and does not rethrow, so the error stops here.
        LoggingKt.logError(LogFrameworkStarter.INSTANCE, "FeatureToggleUtil", "Failed to grab feature toggle", error, null, 8, null);
    }
}
