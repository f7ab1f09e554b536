package app.telemetry.facade

import app.logging.config.AbstractLogger
import app.telemetry.breadcrumb.Breadcrumb
import app.telemetry.logger.leaveBreadcrumb

/**
 * One place for screens to record what the user is doing, without knowing how the logger keeps
 * it.
 */
object AnalyticsFacade {

    /**
     * Leaves [breadcrumb] on [logger].
     */
    fun leaveBreadcrumb(logger: AbstractLogger, breadcrumb: Breadcrumb) {
        logger.leaveBreadcrumb(breadcrumb)
    }
}
