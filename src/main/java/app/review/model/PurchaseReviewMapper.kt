/*
 * Turns a purchase-review response into PurchaseReviewDataModel lists, one for each bucket the
 * response holds (incomplete, past complete, past pending), marking each item with the flag for
 * its bucket. Reviewer name, location and upload token come from the parent response; every other
 * field comes from the individual review item. When an item has an incentive, its expiration
 * string is parsed to work out countdown flags and remaining hours and days, measured against the
 * device clock at mapping time. A date that can't be parsed throws ParseException out of the list
 * methods, so one bad item fails the whole list.
 */
package app.review.model

import app.text.util.formatServerDate
import app.ugc.fundedreview.FundedReviewHelpers
import app.ugc.reviews.PurchaseReviewCountdownDataModel
import app.ugc.reviews.PurchaseReviewDataModel
import com.eldaza.models.responses.WFIncompleteReview
import com.eldaza.models.responses.WFPurchaseReview
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit

class PurchaseReviewMapper {
    @Throws(ParseException::class)
    fun getIncompleteReviews(wfPurchaseReview: WFPurchaseReview): List<PurchaseReviewDataModel> {
        // A null bucket gives an empty list, and each item gets only isIncompleteReview set; the
        // other two flags keep their false defaults.
        return wfPurchaseReview.incompleteReviews?.map {
            createReview(wfPurchaseReview, it, isIncompleteReview = true)
        }.orEmpty()
    }

    @Throws(ParseException::class)
    fun getPastCompleteReviews(wfPurchaseReview: WFPurchaseReview): List<PurchaseReviewDataModel> {
        // Same as the incomplete bucket, but only isPastCompleteReview is set on each item.
        return wfPurchaseReview.pastCompleteReviews?.map {
            createReview(wfPurchaseReview, it, isPastCompleteReview = true)
        }.orEmpty()
    }

    @Throws(ParseException::class)
    fun getPastPendingReviews(wfPurchaseReview: WFPurchaseReview): List<PurchaseReviewDataModel> {
        // Same as the incomplete bucket, but only isPendingReview is set on each item.
        return wfPurchaseReview.pastPendingReviews?.map {
            createReview(wfPurchaseReview, it, isPendingReview = true)
        }.orEmpty()
    }

    @Throws(ParseException::class)
    fun createReview(
        wfPurchaseReview: WFPurchaseReview,
        wfIncompleteReview: WFIncompleteReview,
        isPendingReview: Boolean = false,
        isPastCompleteReview: Boolean = false,
        isIncompleteReview: Boolean = false
    ): PurchaseReviewDataModel {
        // The three list methods each set exactly one bucket flag; a direct caller can pass any
        // combination. Missing values fall back to defaults: strings to empty, reviewerName to
        // "Anonymous", booleans to false, incentiveAmount to 0.0, and reviewPhotos to an empty map
        // when the item has no images.
        return PurchaseReviewDataModel(
            reviewId = wfIncompleteReview.reviewId,
            sku = wfIncompleteReview.sku,
            productName = wfIncompleteReview.productName.orEmpty(),
            manufacturerName = wfIncompleteReview.manufacturerName,
            productComment = wfIncompleteReview.productComments.orEmpty(),
            productImageUrl = wfIncompleteReview.productImageUrl.orEmpty(),
            rating = wfIncompleteReview.rating.toInt(),
            reviewSubmissionDate = wfIncompleteReview.reviewSubmissionDate,
            reviewPhotos = wfIncompleteReview.reviewImages?.let { FundedReviewHelpers.toPictureMap(it) } ?: hashMapOf(),
            reviewerLocation = wfPurchaseReview.reviewerLocation.orEmpty(),
            reviewerName = wfPurchaseReview.reviewerName ?: "Anonymous",
            uploadAuthToken = wfPurchaseReview.uploadAuthToken,
            isTriedAndTrue = wfIncompleteReview.isTriedAndTrue ?: false,
            isFundedReview = wfIncompleteReview.isFundedReview ?: false,
            isSupplierFundedReview = wfIncompleteReview.isSupplierFundedReview ?: false,
            incentiveAmount = wfIncompleteReview.incentive?.amount ?: 0.0,
            expirationDate = wfIncompleteReview.incentive?.expirationDate?.formatServerDate(3, "yyyy-MM-dd'T'HH:mm:ss"),
            isExpired = wfIncompleteReview.incentive?.isExpired ?: false,
            countdownDataModel = mapCountdownDataModel(wfIncompleteReview),
            isPendingReview = isPendingReview,
            isPastReview = isPastCompleteReview,
            isOpenReview = isIncompleteReview,
            orderId = wfIncompleteReview.orderId,
            manufacturerPartId = wfIncompleteReview.manufacturerPartId,
            helpfulVote = wfIncompleteReview.helpfulVote
        )
    }

    companion object {
        /**
         * The trailing Z needs a numeric zone offset such as +0000 in the server string; without
         * it parse throws ParseException. The displayed expirationDate is formatted separately
         * with a pattern that has no offset.
         */
        private const val PARSING_INCENTIVE_EXPIRATION_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"

        @Throws(ParseException::class)
        private fun mapCountdownDataModel(wfIncompleteReview: WFIncompleteReview): PurchaseReviewCountdownDataModel? {
            // No incentive gives a null countdown. Each of the four fields parses expirationDate
            // again with its own SimpleDateFormat and reads the clock separately, so the values
            // can differ by a few milliseconds.
            return wfIncompleteReview.incentive?.run {
                PurchaseReviewCountdownDataModel(

                    expiresInLessThan48Hours = expirationDate?.run {
                        // toHours truncates, so 48h59m left gives 48 and true, while 49h30m gives
                        // 49 and false. An incentive that has already expired gives a negative
                        // count and also true. A null date gives false.
                        SimpleDateFormat(
                            PARSING_INCENTIVE_EXPIRATION_FORMAT,
                            Locale.getDefault()
                        ).parse(this)?.time ?: throw ParseException("Can't parse $this", 0)
                    }?.let { countDownEndTime ->
                        TimeUnit.MILLISECONDS
                            .toHours(
                                countDownEndTime - Calendar.getInstance().timeInMillis
                            ).toInt() <= 48
                    } ?: false,

                    remainingHours = expirationDate?.run {
                        SimpleDateFormat(
                            PARSING_INCENTIVE_EXPIRATION_FORMAT,
                            Locale.getDefault()
                        ).parse(this)?.time ?: throw ParseException("Can't parse $this", 0)
                    }?.let { expirationTime ->
                        val calendar = Calendar.getInstance()
                        // Moving "now" back one hour adds an hour to the difference: 10h30m left
                        // becomes 11h30m, which truncates to 11. A null date gives a null
                        // remainingHours.
                        calendar.add(Calendar.HOUR, -1)
                        TimeUnit.MILLISECONDS
                            .toHours(
                                expirationTime - calendar.timeInMillis
                            ).toInt()
                    },

                    expiresInLessThan7Days = expirationDate?.run {
                        // Truncates to whole days: 7 days 23h left gives 7 and true, while 8 days
                        // 1h gives false. An expired incentive gives a negative count and true.
                        SimpleDateFormat(PARSING_INCENTIVE_EXPIRATION_FORMAT, Locale.getDefault())
                            .parse(this)?.time ?: throw ParseException("Can't parse $this", 0)
                    }?.let { countDownEndTime ->
                        TimeUnit.MILLISECONDS
                            .toDays(
                                countDownEndTime - Calendar.getInstance().timeInMillis
                            ).toInt() <= 7
                    } ?: false,

                    remainingDays = expirationDate?.run {
                        SimpleDateFormat(PARSING_INCENTIVE_EXPIRATION_FORMAT, Locale.getDefault())
                            .parse(this)?.time ?: throw ParseException("Can't parse $this", 0)
                    }?.let { expirationTime ->
                        val calendar = Calendar.getInstance()
                        // Moving "now" back one day adds a day: 2 days 5h left becomes 3 days 5h,
                        // which reports 3. A null date gives a null remainingDays.
                        calendar.add(Calendar.DAY_OF_YEAR, -1)
                        TimeUnit.MILLISECONDS
                            .toDays(
                                expirationTime - calendar.timeInMillis
                            ).toInt()
                    }
                )
            }
        }
    }
}
