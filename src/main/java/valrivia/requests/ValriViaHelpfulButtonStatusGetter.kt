/*
 * Sends a helpful-status update for a review through ReviewsRequest, as an AbstractDataRequest.
 * downloadDataWith turns the params into the network Single, and responseTransformer wraps that
 * response in an ErrorCategorizingTransformer, with the params' map as error context. Both metric
 * properties report under one fixed screen and measurement name.
 */
package valrivia.requests

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import valrivia.params.ValriViaHelpfulButtonStatusParams
import com.eldaza.reviews.requests.ReviewsRequest
import com.eldaza.models.responses.WFResponse
import com.eldaza.reviews.response.ReviewHelpfulResponse
import io.reactivex.Single
import io.reactivex.SingleTransformer
import retrofit2.Response

class ValriViaHelpfulButtonStatusGetter(
    private val apiService: ReviewsRequest,
    performanceManager: PerformanceManager
) : AbstractDataRequest<ValriViaHelpfulButtonStatusParams, WFResponse<ReviewHelpfulResponse>>(performanceManager) {

    /**
     * Fixed screen, unlike the translation getter, which takes its screen from the constructor.
     */
    private val measurementScreenName = PerformanceScreen.REVIEWCUSTOMERPHOTOCAROUSEL

    override val measurementCategory: PerformanceScreen
        get() = measurementScreenName

    override val measurementName = MEASUREMENT_NAME

    /**
     * The transaction id goes to the service as its own argument, since toMap does not carry it.
     */
    override fun downloadDataWith(param: ValriViaHelpfulButtonStatusParams): Single<Response<WFResponse<ReviewHelpfulResponse>>> {
        // Throws ClassCastException for any other RequestKey, so callers must pass
        // ValriViaHelpfulButtonStatusParams.
        param as ValriViaHelpfulButtonStatusParams
        return apiService.updateHelpfulStatus(param.reviewId, param.reviewHelpfulStatus, param.transactionId)
    }

    override fun responseTransformer(param: ValriViaHelpfulButtonStatusParams): SingleTransformer<in Response<WFResponse<ReviewHelpfulResponse>>, out Response<WFResponse<ReviewHelpfulResponse>>> {
        param as ValriViaHelpfulButtonStatusParams
        // The error context is param.toMap(), so it holds reviewId and reviewHelpfulStatus but
        // never transactionId.
        return ErrorCategorizingTransformer<WFResponse<ReviewHelpfulResponse>>(
            TAG,
            PACKAGE_NAME,
            ERROR_MSG,
            param.toMap()
        )
    }

    companion object {
        private const val TAG = "ValriViaHelpfulButtonStatusGetter"
        private const val PACKAGE_NAME = "com.eldaza.reviews.valrivia.requestGetter"
        private const val MEASUREMENT_NAME = "CustomerReviewPhotoRepository"
        private const val ERROR_MSG = "Error during HelpfulButtonStatusGetter"
    }
}
