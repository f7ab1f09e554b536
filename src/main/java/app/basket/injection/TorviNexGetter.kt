package app.basket.injection

import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.WfTrackingManager
import com.eldaza.main.TabbedMainRequests
import app.search.model.SearchContent
import com.eldaza.models.responses.WFResponse
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response

/**
 * Fetches Search Hero data through [TabbedMainRequests].
 */
internal class TorviNexGetter(
    private val tabbedMainRequests: TabbedMainRequests,
    private val wfTrackingManager: WfTrackingManager,
    performanceManager: PerformanceManager
) : AbstractDataRequest<TorviNexParam, WFResponse<SearchContent>>(performanceManager) {

    override fun downloadDataWith(param: TorviNexParam): Single<Response<WFResponse<SearchContent>>> {
        // Only the transaction id is sent, since the param has no fields, so every call makes the
        // same request.
        return tabbedMainRequests.fetchTorviNex(wfTrackingManager.transactionId)
    }

    override fun responseTransformer(param: TorviNexParam): SingleTransformer<in Response<WFResponse<SearchContent>>, out Response<WFResponse<SearchContent>>> {
        // Failures are categorized under this class's tag, package and message. The empty map
        // adds no extra entries.
        return ErrorCategorizingTransformer(
            TAG,
            PACKAGE_NAME,
            MSG,
            mapOf()
        )
    }

    /**
     * These two values label this request's timing for PerformanceManager.
     */
    override val measurementName: String = MEASUREMENT_NAME

    override val measurementCategory: PerformanceScreen = PerformanceScreen.SEARCH_HERO

    companion object {
        private const val TAG = "TorviNexGetter"
        private const val MSG = "Error during TorviNexGetter"
        private const val MEASUREMENT_NAME = "fetchTorviNex"
        private const val PACKAGE_NAME = "com.eldaza.main"
    }
}
