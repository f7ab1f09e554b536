/*
 * Fetches the sales categories through the home page categories call, using the transaction id
 * from trackingInfo. It labels the work with the SALES_CATEGORIES screen and MEASUREMENT_NAME for
 * the PerformanceManager handed to AbstractDataRequest. The request param carries nothing used
 * here: both the download and the response transformer ignore it.
 */
package app.sales.category.network

import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFWelviNixCategories as HomePageCategoryResponse
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.retrofit.networkcalls.HomepageRequests
import io.reactivex.SingleTransformer
import io.reactivex.Single
import retrofit2.Response

/**
 * Loads the sales categories through the home page categories request.
 */
internal class CategorySalesGetter(private val homepageRequests: HomepageRequests,
                                   private val trackingInfo: TransactionToken,
                                   performanceManager: PerformanceManager) :
        AbstractDataRequest<CategorySalesRequestParam, WFResponse<HomePageCategoryResponse>>(performanceManager) {

    override val measurementCategory: PerformanceScreen = PerformanceScreen.SALES_CATEGORIES

    override val measurementName: String = MEASUREMENT_NAME

    override fun downloadDataWith(param: CategorySalesRequestParam): Single<Response<WFResponse<HomePageCategoryResponse>>> {
        return homepageRequests.homePageCategories(trackingInfo.transactionId)
    }

    override fun responseTransformer(param: CategorySalesRequestParam):
            SingleTransformer<in Response<WFResponse<HomePageCategoryResponse>>, out Response<WFResponse<HomePageCategoryResponse>>> {
        // Responses pass through ErrorCategorizingTransformer with this class's tag, package and
        // message and an empty extra map; a new transformer is built on every call.
        return ErrorCategorizingTransformer(TAG, PACKAGE_NAME, MSG, emptyMap())
    }

    companion object {
        private const val TAG = "CategorySalesGetter"

        private const val PACKAGE_NAME = "com.eldaza.sales.category.network"

        private const val MEASUREMENT_NAME = "CategorySalesRepository"

        private const val MSG = "Error during CategorySalesGetter"
    }
}
