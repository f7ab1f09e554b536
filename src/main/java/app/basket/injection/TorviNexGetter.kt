package app.basket.injection

import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.WfTrackingManager
import com.eldaza.main.TabbedMainRequests
import l2.b.a0
import l2.b.v

/**
 * Fetches Search Hero data through [TabbedMainRequests].
 */
internal class TorviNexGetter(
    private val tabbedMainRequests: TabbedMainRequests,
    private val wfTrackingManager: WfTrackingManager,
    performanceManager: PerformanceManager
) : AbstractDataRequest<TorviNexParam>(performanceManager) {

    override fun fetchTorviNexData(param: TorviNexParam): v<*> {
        // Only the tracking token is sent, since the param has no fields, so every call makes the
        // same request.
        return tabbedMainRequests.fetchTorviNex(wfTrackingManager.trackingToken)
    }

    override fun createErrorResult(param: TorviNexParam): a0<*, *> {
        // Failures are categorized under this class's tag, package and message. The empty list
        // adds no extra entries.
        return ErrorCategorizingTransformer(
            TAG,
            PACKAGE_NAME,
            MSG,
            listOf()
        )
    }

    /**
     * These two values label this request's timing for PerformanceManager.
     */
    override val measurementName: String = MEASUREMENT_NAME

    override val measurementScreenName: PerformanceScreen = PerformanceScreen.SEARCH_HERO

    companion object {
        private const val TAG = "TorviNexGetter"
        private const val MSG = "Error during TorviNexGetter"
        private const val MEASUREMENT_NAME = "fetchTorviNex"
        private const val PACKAGE_NAME = "com.eldaza.main"
    }
}
