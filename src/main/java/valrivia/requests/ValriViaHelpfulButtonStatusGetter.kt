package valrivia.requests

import app.data.loader.key.RequestKey
import app.data.request.AbstractDataRequest
import app.data.transform.ErrorCategorizingTransformer
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import valrivia.params.ValriViaHelpfulButtonStatusParams
import com.eldaza.reviews.requests.ReviewsRequest
import l2.b.a0
import l2.b.v

class ValriViaHelpfulButtonStatusGetter(
    private val apiService: ReviewsRequest,
    performanceManager: PerformanceManager
) : AbstractDataRequest(performanceManager) {

    /**
     * The screen is fixed here, unlike the translation getter, which takes its screen from the
     * constructor.
     */
    override val measurementScreenName = PerformanceScreen.REVIEWCUSTOMERPHOTOCAROUSEL

    override val measurementName = MEASUREMENT_NAME

    override fun downloadDataWith(param: RequestKey): v<*> {
        // Throws ClassCastException for any other RequestKey, so callers must pass
        // ValriViaHelpfulButtonStatusParams.
        param as ValriViaHelpfulButtonStatusParams
        return apiService.updateHelpfulStatus(param.reviewId, param.reviewHelpfulStatus, param.transactionId)
    }

    override fun responseTransformer(param: RequestKey): a0<*, *> {
        param as ValriViaHelpfulButtonStatusParams
        // Failures are categorized with reviewId and reviewHelpfulStatus attached as context.
        return ErrorCategorizingTransformer(
            TAG,
            PACKAGE_NAME,
            ERROR_MSG,
            param.toMap()
        )
    }

    companion object {
        private const val TAG = "ValriViaHelpfulButtonStatusGetter"
        private const val PACKAGE_NAME = "com.eldaza.reviews.valrivia.requestGetter"
        /**
         * Same name as the translation getter, so both requests report under one measurement
         * label.
         */
        private const val MEASUREMENT_NAME = "CustomerReviewPhotoRepository"
        private const val ERROR_MSG = "Error during HelpfulButtonStatusGetter"
    }
}
