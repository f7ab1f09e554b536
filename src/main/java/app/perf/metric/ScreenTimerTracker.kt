package app.perf.metric

import com.app.common.perf.newMeasurement
import app.lists.rename.Logger
import logging.frontend.LogFrameworkStarter
import d.a.u5.metrics.MetricsHandler
import d.a.u5.metrics.MetricsTracker
import d.a.u5.metrics.PerformanceMeasurement
import app.metrics.handler.MetricsHandlerType
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

/**
 * Default implementation for the PerformanceManager which dictates which measurements
 * are currently active so one can be finished.
 */
class ScreenTimerTracker(private val performanceManager: MetricsTracker) : PerformanceManager {
    /**
     * Holds all of the measurements and their corresponding keys.
     */
    private val measurementLookup = ConcurrentHashMap<String, PerformanceMeasurement>()

    /**
     * Holds the transaction ids that each measurement was started from
     */
    private val measurementTxIdLookup = ConcurrentHashMap<PerformanceMeasurement, String>()

    /**
     * A second start with the same type and name replaces the earlier entry, which leaves the
     * lookup without being cancelled.
     */
    override fun startMeasurement(type: PerformanceManager.MetricKind, name: String): PerformanceMeasurement {
        val key = buildKey(type, name)
        val measurement = performanceManager.newMeasurement(key)

        measurementLookup[key] = measurement
        return measurement
    }

    /**
     * Renames the keys and measurements of the old screen to the new screen
     */
    override fun transitionScreen(oldScreen: PerformanceScreen, newScreen: PerformanceScreen) {

        // ConcurrentHashMap allows removing and inserting while iterating.
        measurementLookup.forEach { (key, value) ->
            if (key.holdsScreen(oldScreen)) {
                //If the key ends with or contains the old screen, then we want to rename it
                val renameTo = key.replaceFirst(".${oldScreen.loggingName}", ".${newScreen.loggingName}")
                // The measurement is renamed too, so its measurementName keeps matching the key
                // that isActive checks.
                value.rename(renameTo)

                //Remove the old key and put the new one to match the measurement name
                measurementLookup.remove(key)
                measurementLookup[renameTo] = value
            }
        }
    }

    /**
     * Same key and overwrite rule as startMeasurement, using the screen's logging name.
     */
    override fun createMeasurement(type: PerformanceManager.MetricKind, screen: PerformanceScreen) =
            Companion.run {
                val key = buildKey(type, screen.loggingName)
                val measurement = performanceManager.newMeasurement(key)

                measurementLookup[key] = measurement
                measurement
            }

    override val records: List<MetricsHandler> get() {
        return performanceManager.getHandlers()
    }

    /**
     * This relates a measurement to the transaction in which it was started from
     */
    override fun finishMeasurement(measurement: PerformanceMeasurement, transactionId: String) {
        // Only records the transaction id for isActive. The measurement itself is not stopped
        // here.
        measurementTxIdLookup[measurement] = transactionId
    }

    /**
     * Cancels the still running measurements of the screen and returns false if any was cancelled
     */
    override fun isActive(screenName: PerformanceScreen, transactionId: String?): Boolean {
        //Was a measurement killed or not?
        var killedMeasurement = false

        //If a measurement of the screen is still running, cancel it so no further times are recorded
        measurementLookup.forEach {
            //Figure out which measurement is still active or not and then kill it if needed
            val isActiveMeasurement = it.value.isRunning && it.value.measurementName.holdsScreen(screenName)

            //The tx id has to be empty or the tx ids must match
            val txIdMatching = !transactionId.isNullOrEmpty() && transactionId != measurementTxIdLookup[it.value]

            // Cancels when transactionId is empty or equals the id recorded by finishMeasurement.
            // With a non-empty transactionId, a measurement that has no recorded id is left
            // running.
            if (isActiveMeasurement && !txIdMatching) {
                Logger("PageTimer", "###### " +
                        "Measurement ${it.key} was still running so it's being killed " +
                        "######")

                //Only cancel active and screen based measurements
                it.value.cancel()
                killedMeasurement = true
            }
        }

        //Now cleanup and remove any measurements that are no longer running
        measurementLookup.filter { !it.value.isRunning }.onEach {
            // filter returns a copy, so removing from the map here does not touch the collection
            // being iterated.
            measurementLookup.remove(it.key)
        }


        //Now cleanup and remove the tx ids of measurements that are no longer running
        measurementTxIdLookup.filter { !it.key.isRunning }.onEach {
            measurementTxIdLookup.remove(it.key)
        }

        //Returns true if no measurement was killed
        return !killedMeasurement
    }

    override fun startMeasurementWithTags(type: PerformanceManager.MetricKind,
                                          screen: PerformanceScreen,
                                          name: String,
                                          tags: Set<MetricsHandlerType>?): PerformanceMeasurement = Companion.run {
        // Example: key is the screen key plus ".my_step" for name "My Step!".
        val key = buildKey(type, screen.loggingName) +
                '.' + sanitizeName(name)
        //Inherit from the parent measurement
        val parentLookupKey = buildKey(type, screen.loggingName)
        // Found only if a screen-level measurement of the same type was started earlier and not
        // yet cleaned up by isActive.
        val parent = measurementLookup[parentLookupKey]

        //If there's a parent to inherit from, then we pass along with the name
        val measurement = parent?.let {
            // With a parent, the child gets only the sanitized name. Without one, the full key is
            // used as a standalone name.
            performanceManager.createChildMeasurement(it, sanitizeName(name), tags)
        } ?: performanceManager.createMeasurement(key, tags)

        measurementLookup[key] = measurement
        return measurement
    }

    /**
     * The parent is left unchanged. A child is created and stored under the parent's name plus the
     * sanitized name.
     */
    override fun renameMeasurement(parent: PerformanceMeasurement, name: String): PerformanceMeasurement = Companion.run {
        val key = "${parent.measurementName}.${sanitizeName(name)}"

        //Create a child measurement of the parent
        val measurement = performanceManager.createChildMeasurement(parent,
                sanitizeName(name),
                null)

        measurementLookup[key] = measurement
        return measurement
    }

    /**
     * Matches the screen only as a whole dot-separated segment, e.g. "home" matches "x.home" and
     * "x.home.sub" but not "x.homepage".
     */
    private fun String.holdsScreen(screen: PerformanceScreen): Boolean =
        endsWith(".${screen.loggingName}") || contains(".${screen.loggingName}.")

    companion object {
        /**
         * Sanitizes the name to only letters, digits and underscores, with spaces turned into
         * underscores, as a lower case string
         */
        fun sanitizeName(name: String): String {
            //Convert to lowercase, no spaces, no special characters
            return buildString {
                // Example: "My Screen-2!" becomes "My Screen2", then "My_Screen2", then
                // "my_screen2".
                name.forEach {
                    if (it.isLetterOrDigit() || it == ' ' || it == '_')
                        append(it)
                }
            }.replace(' ', '_').lowercase(Locale.ENGLISH)
        }

        fun buildKey(type: PerformanceManager.MetricKind, name: String): String {
            val category = when (type) {
                PerformanceManager.MetricKind.WALT -> TraceCategory.PAGE_LOAD
                PerformanceManager.MetricKind.SPEEDINDEX -> TraceCategory.TOPMOST_VIEW_LOAD
                PerformanceManager.MetricKind.UITEST_SPEEDINDEX -> TraceCategory.UITEST_VIEW_LOAD
                PerformanceManager.MetricKind.IMAGE_CACHE -> TraceCategory.IMAGE_CACHE
                PerformanceManager.MetricKind.NETWORK -> TraceCategory.NETWORK
                PerformanceManager.MetricKind.STARTUP -> TraceCategory.STARTUP
                PerformanceManager.MetricKind.CUSTOM -> TraceCategory.CUSTOM
            }

            val sanitizedName = sanitizeName(name)

            // Gives "<category loggingName>.<sanitized name>". transitionScreen and isActive rely
            // on this dot-separated form.
            return "${category.loggingName}.$sanitizedName"
        }
    }
}
