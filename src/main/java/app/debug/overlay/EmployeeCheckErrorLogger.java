package app.debug.overlay;

import app.modules.logger.defaults.DefaultLogger;
import logging.frontend.LogFrameworkStarter;

import l2.b.d0.f;

/**
 * This class is used to log the error raised while checking for a valid employee.
 */
public final class EmployeeCheckErrorLogger implements f<Throwable> {
    public static final EmployeeCheckErrorLogger INSTANCE = new EmployeeCheckErrorLogger();

    @Override
    public final void accept(Throwable th) {
        // Only logs under the DebugOverlay tag with the throwable in the message. The error is not
        // rethrown.
        LogFrameworkStarter.log(DefaultLogger.INSTANCE, "DebugOverlay", m.v.c.j.j("Error checking valid employee: ", th), null, null, 12, null);
    }
}
