/*
 * Plugs the upcoming flash deals request into AbstractDataRequest. It supplies the network call, a
 * transformer that categorizes failures, and the name and screen under which the
 * PerformanceManager measures the load.
 */
package app.belvivia.upcoming

import com.eldaza.sales.flashdeals.upcomingflashdeals.network.VelraNoRequests
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.belvivia.upcoming.FetchDataKey as UpcomingBelviViaKey
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response

/**
 * Getter to make requests for the flash deals list information.
 */
internal class UpcomingBelviViaGetter(private val requests: VelraNoRequests,
                                        performanceManager: PerformanceManager) : AbstractDataRequest<UpcomingBelviViaKey, Any>(performanceManager) {

    /**
     * The same measurement name is used for every key; measurementCategory below supplies the
     * screen it is grouped under.
     */
    override val measurementName = MEASUREMENT_NAME

    /**
     * Every key issues the same getUpcomingBelviVia call, so results do not vary by param.
     */
    override fun downloadDataWith(param: UpcomingBelviViaKey): Single<Response<Any>> {
        return requests.getUpcomingBelviVia() as Single<Response<Any>>
    }

    override fun responseTransformer(param: UpcomingBelviViaKey): SingleTransformer<in Response<Any>, out Response<Any>> {
        // Failures are categorized under this getter's tag, package and message, with an empty
        // map as the last argument.
        return ErrorCategorizingTransformer(TAG,
                PACKAGE_NAME,
                MSG,
                emptyMap())
    }

    override val measurementCategory: PerformanceScreen get() {
        return PerformanceScreen.FLASH_DEALS_PAGE
    }

    /**
     * TAG, PACKAGE_NAME and MSG label categorized failures; MEASUREMENT_NAME names the timing
     * metric.
     */
    private companion object {
        const val TAG = "UpcomingBelviViaGetter"
        const val PACKAGE_NAME = "com.eldaza.sales.belvivia.upcomingflashdeals"
        const val MSG = "Error During Upcoming Flash Deals Load"
        const val MEASUREMENT_NAME = "fetchdata"
    }
}
