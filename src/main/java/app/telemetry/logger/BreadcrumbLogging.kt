package app.telemetry.logger

import app.log.api.ConfigurableLogBuilder
import app.logging.config.AbstractLogger
import app.telemetry.breadcrumb.Breadcrumb

private const val BREADCRUMB_TAG = "Breadcrumb"

/**
 * Leaves a breadcrumb: an information-level entry under the breadcrumb's context, so an error
 * reported later can be read against the steps that led to it.
 */
fun AbstractLogger.leaveBreadcrumb(breadcrumb: Breadcrumb): ConfigurableLogBuilder =
    logInfoWithContext(breadcrumb.contextualInfo, BREADCRUMB_TAG, breadcrumb.message, null, breadcrumb.extraData)
