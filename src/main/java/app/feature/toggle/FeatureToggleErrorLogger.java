/*
 * RxJava error consumer that reports a failed feature toggle lookup to the logging framework under
 * the FeatureToggleUtil tag. It holds no state, so one INSTANCE is shared.
 */
package app.feature.toggle;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class FeatureToggleErrorLogger implements Consumer<Object> {
    public static final FeatureToggleErrorLogger INSTANCE = new FeatureToggleErrorLogger();

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // A value that is not a Throwable throws ClassCastException here.
        Throwable error = (Throwable) obj;
        LogFrameworkStarter.INSTANCE.logError("FeatureToggleUtil", "Failed to grab feature toggle", error, null);
    }
}
