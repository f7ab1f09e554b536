/*
 * Receives log events through DataReceiver and forwards them to Firebase Crashlytics through a
 * LogSink. Construction can first initialize a named FirebaseApp from LoggerConfig. Any failure
 * there is reported to the internal error observer as a CrashlyticsProviderError. handleData maps
 * each event subtype to a LogPriority and passes it to logEvent, which either records a throwable
 * or formats tag and message with LogMessageFormatter. Attribute events become typed custom keys,
 * and setCollectionEnabled keeps the receiver's enabled flag and the sink's collection setting in
 * step.
 */
package app.logging.crashlytics

import library.data.dispatch.core.criteria.filter.ContextualInfoFilter
import app.logging.event.LogEvent
import app.logging.context.ContextualInfo
import d.a.x2.a.observable.NoOpObserver
import d.a.x2.a.receiver.DataReceiver
import app.logging.crashlytics.error.CrashlyticsProviderError
import app.logging.crashlytics.error.ErrorSource
import app.logging.LogPriority
import app.logging.format.LogMessageFormatter
import app.logging.sink.CrashlyticsLogSink
import app.logging.sink.LogSink
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.IllegalFormatException

/**
 * Logging backend that forwards events to Firebase Crashlytics.
 */
open class CrashlyticsLogger(loggerConfig: LoggerConfig) :
    DataReceiver(loggerConfig.criteriaFilter as ContextualInfoFilter) {
    companion object {
        /**
         * Matched exactly against the IllegalStateException message after appName is substituted;
         * appName "main" gives "FirebaseApp name main already exists!".
         */
        internal const val ERROR_ALREADY_INITIALIZED_FORMAT = "FirebaseApp name %s already exists!"
    }

    /**
     * A null observer in the config is replaced with NoOpObserver, so the sink always has one.
     */
    private val crashlyticsLogger: LogSink =
        CrashlyticsLogSink(FirebaseCrashlytics.getInstance(), loggerConfig.internalErrorObserver ?: NoOpObserver())

    private val logMessageFormatter: LogMessageFormatter = LogMessageFormatter()

    init {
        with(loggerConfig) {
            // Must run before initialization, because logError reaches the observer through
            // getErrorObserver.
            setErrorObserver(internalErrorObserver)

            // These defaults are reported unless the IllegalStateException branch finds the
            // already-exists message.
            var inEventErrorSource: ErrorSource = ErrorSource.InitFailure
            var errorMessage = "Caught when initializing the app with Firebase."

            // With null options no FirebaseApp is initialized here and enabled is left unchanged.
            if (firebaseOptions != null) {
                try {
                    FirebaseApp.initializeApp(context.applicationContext, firebaseOptions, appName)
                } catch (e: IllegalStateException) {
                    try {
                        // A null message becomes "", which never equals the formatted text, so it
                        // stays InitFailure; if formatting throws, the source also stays
                        // InitFailure.
                        inEventErrorSource = if ((ERROR_ALREADY_INITIALIZED_FORMAT.format(appName) == e.message.orEmpty())) {
                            ErrorSource.AlreadyInitialized
                        } else {
                            ErrorSource.InitFailure
                        }
                    } catch (fe: IllegalFormatException) {
                    }
                    // Unlike the two branches below, this path reports the error but does not
                    // clear enabled.
                    logError(inEventErrorSource, errorMessage, e)
                } catch (e: NullPointerException) {
                    // NullPointerException and every other Exception clear enabled before
                    // reporting.
                    enabled = false
                    logError(inEventErrorSource, errorMessage, e)
                } catch (e: Exception) {
                    enabled = false
                    logError(inEventErrorSource, errorMessage, e)
                }
            }
        }
    }

    /**
     * Error and Failure pass toString() of the whole event as the message, while the other four
     * pass their message field.
     */
    override fun handleData(logEventData: LogEvent) {
        when (logEventData) {
            is LogEvent.Verbose -> logEvent(
                LogPriority.Verbose,
                logEventData.tag,
                logEventData.message,
                logEventData.throwable,
                logEventData.extraData
            )
            is LogEvent.Information -> logEvent(
                LogPriority.Info,
                logEventData.tag,
                logEventData.message,
                logEventData.throwable,
                logEventData.extraData
            )
            is LogEvent.Debug -> logEvent(
                LogPriority.Debug,
                logEventData.tag,
                logEventData.message,
                logEventData.throwable,
                logEventData.extraData
            )
            is LogEvent.Warning -> logEvent(
                LogPriority.Warn,
                logEventData.tag,
                logEventData.message,
                logEventData.throwable,
                logEventData.extraData
            )
            is LogEvent.Error -> logEvent(
                LogPriority.Error,
                logEventData.tag,
                logEventData.toString(),
                logEventData.throwable,
                logEventData.extraData
            )
            is LogEvent.Failure -> logEvent(
                LogPriority.Wtf,
                logEventData.tag,
                logEventData.toString(),
                logEventData.throwable,
                logEventData.extraData
            )
            is LogEvent.Attribute -> {
                val value = logEventData.attribute
                // Only these six types are written; a value of any other type is dropped with no
                // error reported.
                when (value) {
                    is String -> crashlyticsLogger.setString(logEventData.key, value)
                    is Boolean -> crashlyticsLogger.setBool(logEventData.key, value)
                    is Double -> crashlyticsLogger.setDouble(logEventData.key, value)
                    is Float -> crashlyticsLogger.setFloat(logEventData.key, value)
                    is Int -> crashlyticsLogger.setInt(logEventData.key, value)
                    is Long -> crashlyticsLogger.setLong(logEventData.key, value)
                }
            }
        }
    }

    /**
     * Wraps the source in ContextualInfo; with no observer set, the safe call drops the error.
     */
    internal fun logError(
        errorSource: ErrorSource,
        message: String,
        exception: Exception
    ) {
        getErrorObserver()?.onNext(
            CrashlyticsProviderError(
                contextualInfo = ContextualInfo(errorSource),
                message = message,
                throwable = exception
            )
        )
    }

    /**
     * Returns false for both null and "", so only a string with at least one character counts.
     */
    fun isNonEmpty(string: String?): Boolean {
        return !(string == null || string.isEmpty())
    }

    internal fun logEvent(
        priority: LogPriority,
        tag: String?,
        message: String?,
        throwable: Throwable?,
        extraData: Map<String, String>?
    ) {
        with(crashlyticsLogger) {
            // A throwable takes precedence: it is recorded and the tag, message and extraData are
            // not logged.
            if (throwable != null) {
                recordException(throwable = throwable)
                return
            }

            // When both tag and message are null or empty nothing is logged, even if extraData has
            // entries; tag null with message "x" is still formatted and logged.
            if (isNonEmpty(tag) || isNonEmpty(message)) {
                with(logMessageFormatter.format(priority, tag, message, extraData)) {
                    log(message = this)
                }
            }
        }
    }

    /**
     * Records directly on the sink, without the priority mapping or message formatting of
     * logEvent.
     */
    fun logException(throwable: Throwable) {
        with(crashlyticsLogger) {
            recordException(throwable)
        }
    }

    /**
     * Also sets this logger's enabled state to the same value.
     */
    fun setCollectionEnabled(enabled: Boolean) {
        // The flag is set before the sink call, so it changes even if that call throws.
        this.enabled = enabled

        crashlyticsLogger.setCollectionEnabled(enabled)
    }
}
