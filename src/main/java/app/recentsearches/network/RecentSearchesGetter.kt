package app.recentsearches.network

import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.recentsearches.model.RecentSearchesParams
import com.eldaza.recentsearches.network.RecentSearchesAPI
import l2.b.a0
import l2.b.v

/**
 * Fetches a customer's recent searches by transaction id. Its performance is measured under the
 * name RecentSearchesGetter in the SEARCH_SCREEN category.
 */
class RecentSearchesGetter(
        private val recentSearchesAPI: RecentSearchesAPI,
        performanceManager: PerformanceManager
) : AbstractDataRequest<RecentSearchesParams>(performanceManager) {
    private val measurementScreenName = PerformanceScreen.SEARCH_SCREEN
    private val measurementName: String = TAG


    /**
     * The request depends only on the transaction id in param.
     */
    override fun downloadDataWith(param: RecentSearchesParams): v<*> {
        return recentSearchesAPI.getCustomerRecentSearches(param.transactionId)
    }

    /**
     * A new transformer is built on each call, using the fixed name, package and message below and
     * an empty list.
     */
    override fun responseTransformer(param: RecentSearchesParams): a0<*, *> {
        return ErrorCategorizingTransformer<Any>(MEASUREMENT_NAME, PACKAGE_NAME, MSG, listOf())
    }

    override fun getMeasurementName(): String {
        return measurementName
    }

    override fun getMeasurementCategory(): PerformanceScreen {
        return measurementScreenName
    }

    private companion object {
        const val TAG = "RecentSearchesGetter"
        const val MEASUREMENT_NAME = "RecentSearchesGetter"
        const val PACKAGE_NAME = "com.eldaza.recentsearches.network"
        const val MSG = "Error during RecentSearchesGetter"
    }

}
