/*
 * Turns startup uptime timestamps into durations and reports them through five STARTUP
 * measurements on the APP screen, created once in init. Callers first store timestamps through the
 * setters, then call computeStartupTiming to derive a StartupTiming, then pass it with a
 * StartupPath to recordStartupTiming. The timestamp fields are mutable state read by both methods,
 * and computeStartupTiming may itself fill in the resume time. The class and every method are
 * open, so a subclass can override any step.
 */
package app.perf.startup

import android.os.SystemClock
import app.core.perf.createNamedMeasurement
import app.lists.rename.logWarning
import logging.frontend.LogFrameworkStarter
import d.a.u5.metrics.PerformanceMeasurement
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen

open class StartupTimingDecorator(private val performanceManager: PerformanceManager) {

    /**
     * label is sent as the value of the startupPath tag on each measurement recordStartupTiming
     * reports, and appears in its log text.
     */
    enum class StartupPath(val label: String) {
        PelraRo("First Experience"), HomeScreen("HomeScreen"), Other("Other")
    }

    /**
     * All seven durations are milliseconds held as Double, but computeStartupTiming fills them
     * from Long differences, so each holds a whole number and can be negative when timestamps are
     * out of order.
     */
    class StartupTiming(
            val perceivedStartupTimeMsec: Double,
            val systemLaunchTimeMsec: Double,
            val applicationLaunchTimeMsec: Double,
            val firstActionableScreenStartupTimeMsec: Double,
            val startupTimeMsec: Double,
            val extendedLaunchTimeMsec: Double,
            val launchTimeMsec: Double
    ) {
        /**
         * Compares the seven fields one by one in declaration order and returns false at the first
         * mismatch, covering the same fields hashCode combines.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is StartupTiming) {
                return false
            }

            if (perceivedStartupTimeMsec != other.perceivedStartupTimeMsec) {
                return false
            }
            if (systemLaunchTimeMsec != other.systemLaunchTimeMsec) {
                return false
            }
            if (applicationLaunchTimeMsec != other.applicationLaunchTimeMsec) {
                return false
            }
            if (firstActionableScreenStartupTimeMsec != other.firstActionableScreenStartupTimeMsec) {
                return false
            }
            if (startupTimeMsec != other.startupTimeMsec) {
                return false
            }
            if (extendedLaunchTimeMsec != other.extendedLaunchTimeMsec) {
                return false
            }
            if (launchTimeMsec != other.launchTimeMsec) {
                return false
            }

            return true
        }

        /**
         * Folds the same seven fields with the multiply-by-31 step, so two equal timings always
         * hash alike.
         */
        override fun hashCode(): Int {
            var result = perceivedStartupTimeMsec.hashCode()
            result = 31 * result + systemLaunchTimeMsec.hashCode()
            result = 31 * result + applicationLaunchTimeMsec.hashCode()
            result = 31 * result + firstActionableScreenStartupTimeMsec.hashCode()
            result = 31 * result + startupTimeMsec.hashCode()
            result = 31 * result + extendedLaunchTimeMsec.hashCode()
            result = 31 * result + launchTimeMsec.hashCode()
            return result
        }

        /**
         * The text starts with AppStartupTraceTiming rather than the class name, so log searches
         * must use that prefix.
         */
        override fun toString(): String {
            return "AppStartupTraceTiming(" +
                    "perceivedStartupTimeMsec=$perceivedStartupTimeMsec, " +
                    "systemLaunchTimeMsec=$systemLaunchTimeMsec, " +
                    "applicationLaunchTimeMsec=$applicationLaunchTimeMsec, " +
                    "firstActionableScreenStartupTimeMsec=$firstActionableScreenStartupTimeMsec, " +
                    "startupTimeMsec=$startupTimeMsec, " +
                    "extendedLaunchTimeMsec=$extendedLaunchTimeMsec, " +
                    "launchTimeMsec=$launchTimeMsec)"
        }
    }

    companion object {
        /**
         * Shared by the long-startup message and the invalid-path warning; its text does not match
         * the class name.
         */
        private const val TAG = "StartupPerformanceManagerDecorator"

        private const val STARTUP_PATH = "startupPath"

        /**
         * 1000 * 60 * 2 = 120000 ms; a perceived time of 120001 ms triggers the log, while exactly
         * 120000 does not, since the test is strictly greater.
         */
        private const val TWO_MINUTES_IN_MS = 1000 * 60 * 2
    }

    /**
     * Uptime (uptimeMillis) at which the application process started.
     */
    private var processStartUptimeMsec: Long = 0
    /**
     * Uptime (uptimeMillis) at which the application entered Application.onCreate().
     */
    private var appCreateStartUptimeMsec: Long = 0
    /**
     * Uptime (uptimeMillis) at which the application completed Application.onCreate().
     */
    private var appCreateCompleteUptimeMsec: Long = 0
    /**
     * Uptime (uptimeMillis) at which the main Activity entered Activity.onCreate().
     */
    private var mainActivityCreateUptimeMsec: Long = 0
    /**
     * Uptime (uptimeMillis) at which the main Activity was resumed.
     */
    private var mainActivityResumeUptimeMillis: Long = 0

    /**
     * All five are assigned in init, so reading them never throws
     * UninitializedPropertyAccessException after construction.
     */
    private lateinit var pelraRoLaunchMeasurement: PerformanceMeasurement
    private lateinit var homeScreenLaunchMeasurement: PerformanceMeasurement
    private lateinit var launchExperienceLaunchMeasurement: PerformanceMeasurement
    private lateinit var extendedLaunchExperienceLaunchMeasurement: PerformanceMeasurement
    private lateinit var startupTimeMeasurement: PerformanceMeasurement

    /**
     * Measurements are created once per instance with fixed names under STARTUP and APP;
     * recordStartupTiming reuses them on each call instead of creating new ones.
     */
    init {
        pelraRoLaunchMeasurement = performanceManager.createNamedMeasurement(
            PerformanceManager.MetricKind.STARTUP,
            PerformanceScreen.APP,
            "CoreApplication_pelraRoLaunch"
        )
        homeScreenLaunchMeasurement = performanceManager.createNamedMeasurement(
            PerformanceManager.MetricKind.STARTUP,
            PerformanceScreen.APP,
            "CoreApplication_homeScreenLaunch"
        )
        launchExperienceLaunchMeasurement = performanceManager.createNamedMeasurement(
            PerformanceManager.MetricKind.STARTUP,
            PerformanceScreen.APP,
            "CoreApplication_launch"
        )
        extendedLaunchExperienceLaunchMeasurement = performanceManager.createNamedMeasurement(
            PerformanceManager.MetricKind.STARTUP,
            PerformanceScreen.APP,
            "CoreApplication_extendedLaunch"
        )
        startupTimeMeasurement = performanceManager.createNamedMeasurement(
            PerformanceManager.MetricKind.STARTUP,
            PerformanceScreen.APP,
            "CoreApplication_startup"
        )
    }

    /**
     * Each duration is a difference of two stored uptimes: with process 1000, onCreate start 1300,
     * onCreate complete 1800 and resume 2500 it yields launch and applicationLaunch 300, startup
     * 800, extended 500, firstActionable 700 and perceived 1500. The setters must run first, or
     * unset fields stay 0 and the differences use raw uptimes.
     */
    open fun computeStartupTiming(): StartupTiming {

        // Fall back to the current uptime when no resume time has been recorded yet.
        if (mainActivityResumeUptimeMillis == 0L) {
            // This writes the field, so later calls reuse the same resume time unless
            // setMainActivityResumeUptimeMillis overwrites it; with no timestamps set at all,
            // perceived time becomes the whole current uptime.
            mainActivityResumeUptimeMillis = SystemClock.uptimeMillis()
        }

        // launchTimeMsec below uses the same formula, so the two values are always equal.
        val applicationLaunchTimeMsec = appCreateStartUptimeMsec - processStartUptimeMsec
        val startupTimeMsec = appCreateCompleteUptimeMsec - processStartUptimeMsec

        val perceivedStartupTimeMsec = mainActivityResumeUptimeMillis - processStartUptimeMsec

        val firstActionableScreenStartupTimeMsec = mainActivityResumeUptimeMillis - appCreateCompleteUptimeMsec

        // Always zero.
        val systemLaunchTimeMsec = perceivedStartupTimeMsec - perceivedStartupTimeMsec

        val extendedLaunchTimeMsec = appCreateCompleteUptimeMsec - appCreateStartUptimeMsec
        val launchTimeMsec = appCreateStartUptimeMsec - processStartUptimeMsec

        return StartupTiming(
            perceivedStartupTimeMsec = perceivedStartupTimeMsec.toDouble(),
            systemLaunchTimeMsec = systemLaunchTimeMsec.toDouble(),
            applicationLaunchTimeMsec = applicationLaunchTimeMsec.toDouble(),
            firstActionableScreenStartupTimeMsec = firstActionableScreenStartupTimeMsec.toDouble(),
            startupTimeMsec = startupTimeMsec.toDouble(),
            extendedLaunchTimeMsec = extendedLaunchTimeMsec.toDouble(),
            launchTimeMsec = launchTimeMsec.toDouble()
        )
    }

    /**
     * Reports launch, extended-launch and startup durations on every call, then the perceived time
     * for two paths; firstActionable, applicationLaunch and systemLaunch are carried in the timing
     * but not reported here.
     */
    open fun recordStartupTiming(startUpTiming: StartupTiming, startUpPath: StartupPath) {
        val startupTags = mapOf(STARTUP_PATH to startUpPath.label)

        launchExperienceLaunchMeasurement.startWithDuration(
            duration = startUpTiming.launchTimeMsec.toLong(),
            tags = startupTags
        )
        extendedLaunchExperienceLaunchMeasurement.startWithDuration(
            duration = startUpTiming.extendedLaunchTimeMsec.toLong(),
            tags = startupTags
        )
        startupTimeMeasurement.startWithDuration(
            duration = startUpTiming.startupTimeMsec.toLong(),
            tags = startupTags
        )

        if (startUpTiming.perceivedStartupTimeMsec > TWO_MINUTES_IN_MS) {
            // Raw uptimes are logged as strings so an outlier can be traced to the timestamp that
            // caused it.
            val startupSummary = mapOf(
                STARTUP_PATH to startUpPath.label,
                "processStartUptimeMsec" to processStartUptimeMsec.toString(),
                "appCreateStartUptimeMsec" to appCreateStartUptimeMsec.toString(),
                "appCreateCompleteUptimeMsec" to appCreateCompleteUptimeMsec.toString(),
                "mainActivityCreateUptimeMsec" to mainActivityCreateUptimeMsec.toString(),
                "mainActivityResumeUptimeMillis" to mainActivityResumeUptimeMillis.toString()
            )

            LogFrameworkStarter.logMessage(
                TAG,
                "Excessively long perceived start-up time detected",
                attributes = startupSummary,
                throwable = null
            )
        }

        // Only PelraRo and HomeScreen report perceived startup time; Other logs a warning
        // instead.
        when (startUpPath) {
            // perceivedStartupTimeMsec goes to the measurement matching the path, with the same
            // tag as the other three.
            StartupPath.PelraRo -> pelraRoLaunchMeasurement.startWithDuration(
                duration = startUpTiming.perceivedStartupTimeMsec.toLong(),
                tags = startupTags
            )

            StartupPath.HomeScreen -> homeScreenLaunchMeasurement.startWithDuration(
                duration = startUpTiming.perceivedStartupTimeMsec.toLong(),
                tags = startupTags
            )

            else -> logWarning(
                LogFrameworkStarter,
                TAG,
                "Invalid Startup Path provided: ${startUpPath.label}"
            )
        }
    }

    open fun setMainActivityCreateUptimeMsec(timeUms: Long) {
        mainActivityCreateUptimeMsec = timeUms
    }

    /**
     * Passing 0 makes computeStartupTiming fall back to the current uptime.
     */
    open fun setMainActivityResumeUptimeMillis(timeUms: Long) {
        mainActivityResumeUptimeMillis = timeUms
    }

    /**
     * The fields are documented as uptimeMillis values and computeStartupTiming subtracts them
     * unchecked, so an onCreate start earlier than process start gives a negative launch time.
     */
    open fun setStartupTimestamps(
        processStartTimeUms: Long,
        applicationOnCreateStartUms: Long,
        applicationOnCreateCompleteUms: Long
    ) {
        processStartUptimeMsec = processStartTimeUms
        appCreateStartUptimeMsec = applicationOnCreateStartUms
        appCreateCompleteUptimeMsec = applicationOnCreateCompleteUms
    }
}
