package app.core.analytics

import app.analytics.model.AnalyticsEvent
import app.util.WeakRefDelegate
import sdk.component.SdkComponent

/**
 * The analytics manager of a component tree: events built in the tree are handed to its logger,
 * which filters them by level and posts them.
 */
class AnalyticsManager(
    parentComponent: SdkComponent?,
    private val logger: AnalyticLogger
) : SdkComponent {

    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)

    fun logEvent(builder: AnalyticsEvent.Builder) {
        logger.shouldLog(builder)
    }
}
