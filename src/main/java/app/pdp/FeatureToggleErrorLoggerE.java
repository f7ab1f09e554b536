/*
 * Shared, stateless RxJava error consumer that wraps a failed feature-toggle fetch in an
 * UnexpectedException tagged "PDPInteractor" and logs it.
 */
package app.pdp;

import com.eldaza.errors.wrapped.UnexpectedException;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class FeatureToggleErrorLoggerE implements Consumer {
    public static final FeatureToggleErrorLoggerE INSTANCE = new FeatureToggleErrorLoggerE();

    @Override
    public final void accept(Object throwable) {
        // The cast expects a Throwable; any other item throws ClassCastException before anything
        // is logged.
        UnexpectedException unexpectedException = new UnexpectedException("PDPInteractor", "Failed to fetch feature toggles", (Throwable) throwable);
        LogFrameworkStarter.INSTANCE.logError("PDPInteractor", "Failed to fetch feature toggles", unexpectedException, null);
    }
}
