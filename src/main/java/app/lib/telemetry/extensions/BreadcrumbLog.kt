package app.lib.telemetry.extensions

import app.log.api.LogBuilder
import app.telemetry.breadcrumb.Breadcrumb

/**
 * Leaves a breadcrumb in the log: its message at information level, tagged with its contextual
 * info, with its extra data.
 */
fun LogBuilder.breadCrumb(breadcrumb: Breadcrumb): LogBuilder =
    information(breadcrumb.message, breadcrumb.contextualInfo.info.toString(), null, breadcrumb.extraData)
