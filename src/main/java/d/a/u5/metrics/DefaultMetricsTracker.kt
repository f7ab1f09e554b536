/*
 * Keeps the registered handlers in the order they were added and builds PerformanceMeasurement
 * wrappers over them. Each create call first keeps the handlers that are enabled at that moment
 * and whose provider is in the given set. A null or empty set keeps every enabled handler. A root
 * measurement gets one backend measurement per kept handler, so an empty handler list yields a
 * wrapper around nothing.
 */
package d.a.u5.metrics

import app.log.api.ConfigurableLogBuilder
import app.metrics.handler.MetricsHandlerType

open class DefaultMetricsTracker(private val logger: ConfigurableLogBuilder) : MetricsTracker {
    private val handlers: MutableList<MetricsHandler> = mutableListOf()

    override fun createChildMeasurement(
        parent: PerformanceMeasurement,
        name: String,
        providers: Set<MetricsHandlerType>?
    ): PerformanceMeasurement {
        // Child names chain with dots, so parent "home" and name "feed" give "home.feed".
        val traceName = "${parent.measurementName}.$name"

        val loadedHandlers = handlers.filter {
            it.isEnabled() && (providers.isNullOrEmpty() || providers.contains(it.getProvider()))
        }

        return PerformanceMeasurement(
            logger = logger,
            measurementName = traceName,
            wrappedMeasurements = loadedHandlers.mapNotNull {
                // Pairs each handler with the parent's measurement whose typeName equals the
                // handler's getName(). A handler is skipped if the parent has no
                // measurement from that handler.
                val parentMeasurement = parent.wrappedMeasurements.firstOrNull { metric ->
                    metric.typeName == it.getName()
                } ?: return@mapNotNull null
                it.createChildMeasurement(parentMeasurement, name)
            }
        )
    }

    override fun createMeasurement(
        name: String,
        providers: Set<MetricsHandlerType>?
    ): PerformanceMeasurement {

        val loadedHandlers = handlers.filter {
            it.isEnabled() && (providers.isNullOrEmpty() || providers.contains(it.getProvider()))
        }

        return PerformanceMeasurement(
            logger = logger,
            measurementName = name,
            wrappedMeasurements = loadedHandlers.map { it.createMeasurement(name) }
        )
    }

    /**
     * Returns the live list rather than a copy, so callers can add or remove handlers directly.
     */
    override fun getHandlers(): MutableList<MetricsHandler> = handlers

    fun addHandler(handler: MetricsHandler) {
        handlers.add(handler)
    }
}
