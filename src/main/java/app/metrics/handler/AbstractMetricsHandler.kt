/*
 * Base metrics handler whose isEnabled returns true unless overridden.
 */
package app.metrics.handler

import d.a.u5.metrics.MetricsHandler

abstract class AbstractMetricsHandler : MetricsHandler {

    override fun isEnabled(): Boolean = true
}
