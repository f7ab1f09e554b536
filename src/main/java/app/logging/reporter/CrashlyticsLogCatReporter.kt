/*
 * Sends each ReportingSource error to Crashlytics and LogCat directly, with no enabled switches,
 * after RateLimitedReporter.report lets it through: at most three sources are remembered and each
 * is reported at most once per 7 × 24 = 168 hours.
 */
package app.logging.reporter

import android.util.Log
import app.logging.error.InternalError
import app.logging.factory.InternalErrorMapper
import app.logging.policy.ReportingSource
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Records the throwable of a [ReportingSource] error in Crashlytics and logs its error event to LogCat.
 */
public class CrashlyticsLogCatReporter(
    private val logEventDataFactory: InternalErrorMapper,
) : RateLimitedReporter(capacity = 3, maxAgeHours = 7L * 24L) {

    override fun dispatch(internalError: InternalError) {
        when (internalError.context.source){
            is ReportingSource.Ignored,
            is ReportingSource.Suppressed,
            is ReportingSource.Reported
            -> {
                val exception = internalError.throwable
                // Crashlytics is skipped when there is no throwable, but the LogCat line below is
                // still written.
                if(exception != null){
                    FirebaseCrashlytics.getInstance().recordException(exception)
                }
                val logEvent = logEventDataFactory.toErrorEvent(internalError)

                Log.e(logEvent.tag, logEvent.message, logEvent.throwable)
            }
            else -> {}
        }
    }
}
