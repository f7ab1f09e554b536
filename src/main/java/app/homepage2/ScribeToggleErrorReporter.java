/*
 * Logs a failed read of the ENABLE_HOMEPAGE_SCRIBE_SDK toggle. The message quotes the toggle key,
 * and the wrapped throwable is logged as an error under the HomepageTracker tag, ending the error
 * path.
 */
package app.homepage2;

import com.eldaza.errors.AbstractErrorWrapper;

import app.errors.network.NetworkErrorMapper;
import app.featuretoggles.FeatureToggleKey;
import logging.frontend.LogFrameworkStarter;
import app.lists.rename.LoggerExtensionsKt;
import io.reactivex.functions.Consumer;

public final class ScribeToggleErrorReporter implements Consumer<Throwable> {
    public static final ScribeToggleErrorReporter INSTANCE = new ScribeToggleErrorReporter();

    @Override
    public final void accept(Throwable throwable) {
        // The same message string serves as both the wrap description and the log message.
        String message = "Error getting feature toggle '" + FeatureToggleKey.ENABLE_HOMEPAGE_SCRIBE_SDK + "'";
        AbstractErrorWrapper wrapError = NetworkErrorMapper.wrapError("HomepageTracker", "com.eldaza.homepage", message, throwable);
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "HomepageTracker", message, wrapError, null);
    }
}
