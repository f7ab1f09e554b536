/*
 * Builds reporting targets for error categories, and each target is wired to its own subset of the
 * Crashlytics, Datadog, Kibana and Logcat destinations. The constructor wraps each provider in a
 * dispatch action once. Every reporter created afterwards shares those same action instances,
 * together with the cache age and the mapper. create picks the reporter by category and casts it
 * to the caller's type parameter.
 */
package app.logging.factory

import app.datadog.DatadogLogProvider
import app.kibana.provider.KibanaLogProvider
import app.logging.crashlytics.CrashlyticsLogger
import app.logging.dispatch.CrashlyticsDispatchAction
import app.logging.dispatch.LogServiceDispatchAction
import app.logging.reporter.CrashlyticsDatadogKibanaLogCatReporter
import app.logging.reporter.CrashlyticsDatadogLogCatReporter
import app.logging.reporter.CrashlyticsKibanaLogCatReporter
import app.logging.reporter.ErrorCategory
import app.logging.reporter.KibanaDatadogLogCatReporter
import app.logging.reporter.NullReportingTarget
import app.logging.reporter.ReportingTarget
import com.eldaza.logserviceprovider.android.logcat.AndroidLogcatLogServiceProvider

class LogHandlerFactory {

    /**
     * Created once in the constructor, so each action's enabled flag is taken from its provider at
     * that moment and every reporter from this factory sees that same state.
     */
    private val datadogDispatchAction: LogServiceDispatchAction
    private val crashlyticsDispatchAction: CrashlyticsDispatchAction
    private val logcatDispatchAction: LogServiceDispatchAction
    private val kibanaDispatchAction: LogServiceDispatchAction

    /**
     * Passed to every reporter as given; nothing here converts it, so its unit is whatever the
     * caller supplies.
     */
    private val cacheMaxAgeInSeconds: Long
    private val logEventDataFactory: InternalErrorMapper
    private val crashlyticsLogServiceProvider: CrashlyticsLogger
    private val datadogLogServiceProvider: DatadogLogProvider
    private val logcatLogServiceProvider: AndroidLogcatLogServiceProvider
    private val kibanaLogServiceProvider: KibanaLogProvider

    constructor(
        cacheMaxAgeInSeconds: Long,
        logEventDataFactory: InternalErrorMapper,
        crashlyticsLogServiceProvider: CrashlyticsLogger,
        datadogLogServiceProvider: DatadogLogProvider,
        logcatLogServiceProvider: AndroidLogcatLogServiceProvider,
        kibanaLogServiceProvider: KibanaLogProvider
    ) {
        this.cacheMaxAgeInSeconds = cacheMaxAgeInSeconds
        this.logEventDataFactory = logEventDataFactory
        this.crashlyticsLogServiceProvider = crashlyticsLogServiceProvider
        this.datadogLogServiceProvider = datadogLogServiceProvider
        this.logcatLogServiceProvider = logcatLogServiceProvider
        this.kibanaLogServiceProvider = kibanaLogServiceProvider
        this.datadogDispatchAction = LogServiceDispatchAction(datadogLogServiceProvider)
        this.crashlyticsDispatchAction = CrashlyticsDispatchAction(crashlyticsLogServiceProvider)
        this.logcatDispatchAction = LogServiceDispatchAction(logcatLogServiceProvider)
        this.kibanaDispatchAction = LogServiceDispatchAction(kibanaLogServiceProvider)
    }

    /**
     * The cast to T is unchecked: inside this method it only checks against ReportingTarget, so a
     * wrong T fails with a ClassCastException where the caller uses the result, not here.
     */
    fun <T : ReportingTarget> create(type: ErrorCategory) : T {
        // Logcat is included for every category except Timeout, which gets no destinations at all.
        return when (type) {

            is ErrorCategory.Network2 -> {
                // Network2 goes to Crashlytics, Kibana and Logcat, and skips Datadog.
                CrashlyticsKibanaLogCatReporter(
                    cacheMaxAgeInSeconds,
                    logEventDataFactory,
                    crashlyticsDispatchAction,
                    kibanaDispatchAction,
                    logcatDispatchAction
                )
            }

            is ErrorCategory.Storage -> {
                // Storage goes to Datadog, Kibana and Logcat, so this target sends no Storage
                // throwables to Crashlytics.
                KibanaDatadogLogCatReporter(
                    cacheMaxAgeInSeconds,
                    logEventDataFactory,
                    datadogDispatchAction,
                    kibanaDispatchAction,
                    logcatDispatchAction
                )
            }

            is ErrorCategory.Auth -> {
                // Auth goes to Crashlytics, Datadog and Logcat, and skips Kibana.
                CrashlyticsDatadogLogCatReporter(
                    cacheMaxAgeInSeconds,
                    logEventDataFactory,
                    crashlyticsDispatchAction,
                    datadogDispatchAction,
                    logcatDispatchAction
                )
            }

            is ErrorCategory.Timeout -> {
                // Timeout gets a new NullReportingTarget on each call, with none of the shared
                // dispatch actions attached.
                NullReportingTarget()
            }

            is ErrorCategory.Parsing -> {
                // Parsing is the only category sent to all four destinations.
                CrashlyticsDatadogKibanaLogCatReporter(
                    cacheMaxAgeInSeconds,
                    logEventDataFactory,
                    crashlyticsDispatchAction,
                    datadogDispatchAction,
                    kibanaDispatchAction,
                    logcatDispatchAction
                )
            }

        } as T
    }
}
