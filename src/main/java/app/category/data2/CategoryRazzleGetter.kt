/*
 * Loads one category by id through CategoryRequests on top of AbstractDataRequest. It overrides
 * only downloadDataWith and responseTransformer, so the key comes from the base class. Both hooks
 * cast the key to CategoryRequestParams, and the transaction id comes from the injected
 * TransactionToken, not from the key.
 */
package app.category.data2

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.category.v2.network.CategoryRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import com.eldaza.models.responses.WFCategoryData
import com.eldaza.models.responses.WFResponse
import retrofit2.Response

open class CategoryRazzleGetter(
    private val categoryRequests: CategoryRequests,
    private val trackingInfo: TransactionToken,
    performanceManager: PerformanceManager
) :
    AbstractDataRequest<RequestKey, WFResponse<WFCategoryData>>(performanceManager) {

    override val measurementName = MEASUREMENT_NAME
    override val measurementCategory = PerformanceScreen.CATEGORY_STANDARD

    /**
     * The token is read on every call, so each request uses the token's transactionId at that
     * moment.
     */
    override fun downloadDataWith(requestKey: RequestKey): Single<Response<WFResponse<WFCategoryData>>> {
        val categoryRequestParams = requestKey as CategoryRequestParams
        return categoryRequests.getCategory(trackingInfo.transactionId, categoryRequestParams.categoryId)
    }

    override fun responseTransformer(requestKey: RequestKey): SingleTransformer<in Response<WFResponse<WFCategoryData>>, out Response<WFResponse<WFCategoryData>>> {
        val categoryRequestParams = requestKey as CategoryRequestParams
        // Errors are tagged with the one-entry map from toQueryMap, so the category id is the only
        // request detail they carry.
        return ErrorCategorizingTransformer(TAG, PACKAGE_NAME, MSG, categoryRequestParams.toQueryMap())
    }

    companion object {
        private const val MEASUREMENT_NAME = "CategoryRedesignRepository"
        private const val MSG = "Error during CategoryRazzleDataGetter"
        private const val PACKAGE_NAME = "com.eldaza.category.v2.network"
        private const val TAG = "CategoryRazzleDataGetter"
    }
}
