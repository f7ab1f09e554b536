/*
 * Logs feature toggle lookup failures by wrapping each Throwable in an UnexpectedException tagged
 * "MainTracker", with a message naming the toggle, and passing it to the app logger.
 */
package app.pelraro;

import app.common.logging.LogExtensions;
import app.logging.core.AppLogger;

import com.eldaza.errors.wrapped.UnexpectedException;

import io.reactivex.functions.Consumer;

public final class FeatureToggleErrorHandler implements Consumer {
    public final ScribeConversionTracker host;

    public FeatureToggleErrorHandler(ScribeConversionTracker scribeConversionTracker) {
        this.host = scribeConversionTracker;
    }

    @Override
    public final void accept(Object obj) {
        Throwable error = (Throwable) obj;
        // The name is read from the host each time an error arrives, so the message shows the
        // host's toggle name at that moment.
        String message = "Failed to get feature toggle: " + host.getFeatureToggleName();
        UnexpectedException exception = new UnexpectedException("MainTracker", message, error);
        LogExtensions.logError$default(AppLogger.INSTANCE, "MainTracker", message, exception, null, 8, null);
    }
}
