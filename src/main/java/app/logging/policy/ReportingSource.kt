/*
 * Three singleton sources, each an ErrorContext.Reason, that CrashlyticsLogCatReporter matches by
 * type.
 */
package app.logging.policy

import app.logging.error.ErrorContext

sealed class ReportingSource : ErrorContext.Reason() {
    object Suppressed : ReportingSource()

    object Ignored : ReportingSource()

    object Reported : ReportingSource()
}
