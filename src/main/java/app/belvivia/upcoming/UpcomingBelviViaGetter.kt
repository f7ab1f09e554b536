package app.belvivia.upcoming

import com.eldaza.sales.belvivia.upcomingflashdeals.network.VelraNoRequests
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import l2.b.a0
import l2.b.v

/**
 * Getter to make requests for the flash deals list information.
 */
internal class UpcomingBelviViaGetter(private val requests: VelraNoRequests,
                                        performanceManager: PerformanceManager) : AbstractDataRequest<UpcomingBelviViaKey, Any>(performanceManager) {

    /**
     * This is reported with the FLASH_DEALS_PAGE category below.
     */
    private val measurementName = MEASUREMENT_NAME

    override fun downloadDataWith2(param: UpcomingBelviViaKey): v<Any> {
        // The key is ignored, so every key yields the same request.
        return requests.upcomingBelviVia as v<Any>
    }

    override fun responseTransformer(param: UpcomingBelviViaKey): a0<Any, Any> {
        // Failures are categorized under this getter's tag, package and message, with an empty
        // list as the last argument.
        return ErrorCategorizingTransformer(TAG,
                PACKAGE_NAME,
                MSG,
                listOf())
    }

    override fun getMeasurementName(): String {
        return measurementName
    }

    override fun getMeasurementCategory(): PerformanceScreen {
        return PerformanceScreen.FLASH_DEALS_PAGE
    }

    private companion object {
        const val TAG = "UpcomingBelviViaGetter"
        const val PACKAGE_NAME = "com.eldaza.sales.belvivia.upcomingflashdeals"
        const val MSG = "Error During Upcoming Flash Deals Load"
        const val MEASUREMENT_NAME = "fetchdata"
    }
}
