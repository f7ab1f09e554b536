/*
 * Shared, stateless error consumer for a failed feature-toggle fetch. It wraps the incoming
 * Throwable in an UnexpectedException tagged "PDPInteractor" and passes it to the log framework
 * with the same message.
 */
package app.pdp;

import logging.frontend.LogFrameworkStarter;

import com.eldaza.errors.wrapped.UnexpectedException;

import io.reactivex.functions.Consumer;

public final class FeatureToggleErrorHandler implements Consumer {
    public static final FeatureToggleErrorHandler INSTANCE = new FeatureToggleErrorHandler();

    @Override
    public final void accept(Object obj) {
        Throwable th = (Throwable) obj;
        LogFrameworkStarter.INSTANCE.logMessage("PDPInteractor", "Failed to fetch feature toggles", new UnexpectedException("PDPInteractor", "Failed to fetch feature toggles", th), null);
    }
}
