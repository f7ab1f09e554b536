/*
 * Stateless consumer, reached through INSTANCE, that logs a failed feature-toggle fetch as an
 * UnexpectedException under the "PDPInteractor" tag.
 */
package app.pdp;

import com.eldaza.errors.wrapped.UnexpectedException;

import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

public final class FeatureToggleErrorLoggerG implements Consumer {
    public static final FeatureToggleErrorLoggerG INSTANCE = new FeatureToggleErrorLoggerG();

    @Override
    public final void accept(Object throwable) {
        // The wrapper and the log call use the same tag and message; only the wrapped Throwable
        // differs per failure.
        UnexpectedException unexpectedException = new UnexpectedException("PDPInteractor", "Failed to fetch feature toggles", (Throwable) throwable);
        LogFrameworkStarter.INSTANCE.logError("PDPInteractor", "Failed to fetch feature toggles", unexpectedException, null);
    }
}
