/*
 * Adapts a FirebaseCrashlytics instance to LogSink and wraps each call in a try/catch, so a
 * Crashlytics failure is reported to internalErrorObserver as a CrashlyticsProviderError instead
 * of reaching the caller. Each operation reports under its own ErrorSource: Fatal for log,
 * Critical for recordException, Warning for collection changes and CustomKey for every custom key
 * setter, through reportKeyError.
 */
package app.logging.sink

import app.logging.context.ContextualInfo
import app.logging.error.InternalError
import d.a.x2.a.observable.Observer
import app.logging.crashlytics.error.CrashlyticsProviderError
import app.logging.crashlytics.error.ErrorSource
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Forwards log messages, custom keys and exceptions to Crashlytics.
 *
 * [crashlytics] is the Crashlytics instance that receives them; failures are reported to
 * [internalErrorObserver].
 */
internal class CrashlyticsLogSink(
    private val crashlytics: FirebaseCrashlytics,
    private val internalErrorObserver: Observer<InternalError>,
) : LogSink {

    override fun log(message: String) {
        try {
            // Crashlytics queues the message, stamped with its offset from the core's start time, on its worker.
            crashlytics.log(message)
        } catch (e: Exception) {
            internalErrorObserver.onNext(
                CrashlyticsProviderError(
                    ContextualInfo(ErrorSource.Fatal),
                    "Caught when calling Log."
                )
            )
        }
    }

    override fun setBool(key: String, value: Boolean) {
        try {
            // Each typed setter stores its value as a string custom key by calling toString, so
            // true becomes "true" and 1.5 becomes "1.5"; only setString passes its value on
            // unchanged.
            crashlytics.setCustomKey(key, value.toString())
        } catch (e: Exception) {
            reportKeyError(e)
        }
    }

    override fun setDouble(key: String, value: Double) {
        try {
            crashlytics.setCustomKey(key, value.toString())
        } catch (e: Exception) {
            reportKeyError(e)
        }
    }

    override fun setFloat(key: String, value: Float) {
        try {
            crashlytics.setCustomKey(key, value.toString())
        } catch (e: Exception) {
            reportKeyError(e)
        }
    }

    override fun setInt(key: String, value: Int) {
        try {
            crashlytics.setCustomKey(key, value.toString())
        } catch (e: Exception) {
            reportKeyError(e)
        }
    }

    override fun setLong(key: String, value: Long) {
        try {
            crashlytics.setCustomKey(key, value.toString())
        } catch (e: Exception) {
            reportKeyError(e)
        }
    }

    override fun setString(key: String, value: String) {
        try {
            crashlytics.setCustomKey(key, value)
        } catch (e: Exception) {
            reportKeyError(e)
        }
    }

    override fun recordException(throwable: Throwable) {
        try {
            // A failure while recording is reported as Critical, with the exception from
            // Crashlytics attached, not the throwable being recorded.
            crashlytics.recordException(throwable)
        } catch (e: Exception) {
            internalErrorObserver.onNext(
                CrashlyticsProviderError(
                    ContextualInfo(ErrorSource.Critical),
                    "Caught when calling Log.",
                    throwable = e
                )
            )
        }
    }

    /**
     * Switches Crashlytics collection on or off; a failure is reported as a Warning with the
     * caught exception attached.
     */
    override fun setCollectionEnabled(enabled: Boolean) {
        try {
            crashlytics.setCrashlyticsCollectionEnabled(enabled)
        } catch (e: Exception) {
            internalErrorObserver.onNext(
                CrashlyticsProviderError(
                    ContextualInfo(ErrorSource.Warning),
                    "Caught when calling Log.",
                    throwable = e
                )
            )
        }
    }

    /**
     * All six key setters share this, so their failures carry the same source and message along
     * with the caught exception.
     */
    fun reportKeyError(e: Exception) {
        internalErrorObserver.onNext(
            CrashlyticsProviderError(
                ContextualInfo(ErrorSource.CustomKey),
                "Unable to set custom key.",
                throwable = e
            )
        )
    }
}
