package app.debug.overlay;

import app.lists.rename.LoggerExtensionsKt;
import logging.frontend.LogFrameworkStarter;

import io.reactivex.functions.Consumer;

/**
 * This class is used to log the error raised while checking for a valid employee.
 */
public final class EmployeeCheckErrorLogger implements Consumer<Throwable> {
    public static final EmployeeCheckErrorLogger INSTANCE = new EmployeeCheckErrorLogger();

    @Override
    public final void accept(Throwable th) {
        // Only logs under the DebugOverlay tag with the throwable in the message. The error is not
        // rethrown.
        LoggerExtensionsKt.logError(LogFrameworkStarter.INSTANCE, "DebugOverlay", "Error checking valid employee: " + th, null, null);
    }
}
