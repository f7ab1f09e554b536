package app.metrics.handler

import d.a.u5.metrics.MetricsHandler

internal abstract class AbstractMetricsHandler : MetricsHandler {

    /**
     * Handlers are enabled unless a subclass overrides this, as PerfettoTraceHandler does.
     */
    override val isEnabled: Boolean = true
}
