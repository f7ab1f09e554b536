/*
 * Turns one review into display values for a review row: text fields are copied with null replaced
 * by empty strings, comments are converted from HTML to plain text, and reviewDetail is built once
 * in init from name and location. Photo and badge methods work out visibility, image cards, badge
 * names and tooltips on demand, and each badge lookup matches reviewerBadgeId against
 * ReviewerBadge levels. Translation state is mutable: applyTranslation stores the text without
 * calling notifyChange, so resetCommentText is the call that reports the change.
 */
package app.reviews.ui

import android.content.res.Resources
import android.view.View
import app.cart.model.ProductImageCard
import app.databinding26.model.BaseDataModel
import app.text.HtmlTextFormatter
import com.eldaza.models.responses.WFProductReview
import java.util.Locale
import ui.bindings.R

class ReviewViewModel(
    review: WFProductReview,
    resources: Resources,
    stringUtil: HtmlTextFormatter,
    val sku: String
) : BaseDataModel() {

    /**
     * Levels run from 1 to 13 and are matched against reviewerBadgeId, so an id of 0 or above 13
     * matches no constant and falls to the else branches below.
     */
    enum class ReviewerBadge(val level: Int) {
        TOP_REVIEWER_5(1),
        TOP_REVIEWER_10(2),
        TOP_REVIEWER_50(3),
        TOP_REVIEWER_100(4),
        TOP_REVIEWER_500(5),
        TOP_REVIEWER_1000(6),
        TRIED_TRUE(7),
        POWER_REVIEWS(8),
        BAZAAR_VOICE(9),
        ELDAZA_EMPLOYEE(10),
        NEIGHBOR_PROGRAM(11),
        BUSINESS_REVIEWER(12),
        TRADE_REVIEWER_BADGE(13)
    }

    val rating = review.rating
    /**
     * The rating with one decimal place, using the default locale's decimal separator.
     */
    private val formattedRating = String.format(Locale.getDefault(), "%.1f", rating)
    val reviewDate = review.date ?: ""
    val reviewHeadline = review.reviewHeadline ?: ""
    /**
     * Markup is removed by taking toString of the spanned result, so styling is lost; null or
     * empty comments become an empty string.
     */
    val reviewComments =
        if (review.productComments.isNullOrEmpty()) "" else stringUtil.toSpanned(review.productComments)
            .toString()
    var isHidden = false
        private set
    var isReviewHelpful = false
    var page =
        1
    private val reviewerName = review.reviewerName ?: ""
    private val reviewerLocation = review.reviewerLocation ?: ""
    private val isVerifiedBuyer = review.isVerifiedBuyer
    private val valriVia = review.valriVia
    val languageCode = review.languageCode
    var productCommentsTranslation = review.productCommentsTranslation ?: ""
    /**
     * True only while a non-empty translation is applied.
     */
    var isCommentTranslated = false

    var reviewHelpfulCount = review.reviewHelpfulCount
    val reviewId = review.reviewId
    val reviewerBadgeId = review.reviewerBadgeId
    private val isKitChild = review.isKitChild
    val reviewDetail: String
    var isSearchReview = false

    private var progressBarVisibility = View.GONE

    /**
     * Empty when the review had no name, since null was replaced with an empty string above.
     */
    fun hasReviewerName(): Boolean {
        return reviewerName.isNotEmpty()
    }

    fun getPhotosVisibility(): Int {
        val photoUrls = mutableListOf<String>()
        // Photos count as present when valriVia is non-null and non-empty; the collected URLs are
        // used only for that test.
        valriVia?.forEach { customerPhoto ->
            photoUrls.add(customerPhoto.src)
        }
        return if (photoUrls.isEmpty()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    fun getPhotoItems(resources: Resources): List<ProductImageCard> {
        val cards = mutableListOf<ProductImageCard>()
        // One card per entry, in order, with the third and fourth arguments fixed to false and
        // null; a null valriVia yields an empty list.
        valriVia?.forEach { photo ->
            val card =
                ProductImageCard(
                    photo.src,
                    photo.ireId,
                    false,
                    null,
                    resources
                )
            cards.add(card)
        }
        return cards
    }

    fun isTopReviewerBadge(): Boolean {
        // Only levels 1 to 6 count; an unmatched id gives null, which returns false.
        return when (ReviewerBadge.values().find { it.level == reviewerBadgeId }) {
            ReviewerBadge.TOP_REVIEWER_5,
            ReviewerBadge.TOP_REVIEWER_10,
            ReviewerBadge.TOP_REVIEWER_50,
            ReviewerBadge.TOP_REVIEWER_100,
            ReviewerBadge.TOP_REVIEWER_500,
            ReviewerBadge.TOP_REVIEWER_1000 -> true

            else -> false
        }
    }

    fun getBadgeTooltip(resources: Resources): String {
        // An id matching no level, such as 0, reaches the else branch and gets the verified buyer
        // tooltip whatever the value of isVerifiedBuyer.
        return when (ReviewerBadge.values().find { it.level == reviewerBadgeId }) {
            ReviewerBadge.TOP_REVIEWER_5,
            ReviewerBadge.TOP_REVIEWER_10,
            ReviewerBadge.TOP_REVIEWER_50,
            ReviewerBadge.TOP_REVIEWER_100,
            ReviewerBadge.TOP_REVIEWER_500,
            ReviewerBadge.TOP_REVIEWER_1000 -> resources
                .getString(R.string.melnelio_top_reviewer_badge_tooltip_text)

            ReviewerBadge.NEIGHBOR_PROGRAM,
            ReviewerBadge.TRIED_TRUE -> resources
                .getString(R.string.melnelio_neighbors_program_badge_tooltip_text)

            ReviewerBadge.POWER_REVIEWS -> resources
                .getString(R.string.melnelio_power_reviews_badge_tooltip_text)

            ReviewerBadge.BAZAAR_VOICE -> resources
                .getString(R.string.melnelio_bazaar_voice_badge_tooltip_text)

            ReviewerBadge.ELDAZA_EMPLOYEE -> resources
                .getString(R.string.melnelio_eldaza_employee_badge_tooltip_text)

            ReviewerBadge.BUSINESS_REVIEWER,
            ReviewerBadge.TRADE_REVIEWER_BADGE -> resources
                .getString(R.string.melnelio_business_trade_reviewer_badge_tooltip_text)

            else -> resources
                .getString(R.string.melnelio_verified_buyer_badge_tooltip_text)
        }
    }

    fun applyTranslation(translation: String) {
        productCommentsTranslation = translation
        // An empty translation clears the translated flag, so passing an empty string switches
        // back to the original comment state.
        isCommentTranslated = translation.isNotEmpty()
    }

    /**
     * The shown comment follows isCommentTranslated, so observers are told to read it again.
     */
    fun resetCommentText() {
        notifyChange()
    }

    fun getBadgeName(resources: Resources): String {
        // A verified buyer with id 0 gets the short verified text; otherwise the id is mapped, so
        // id 3 yields the top reviewer format filled with 50, and an unverified reviewer with id
        // 0, or any unknown id, gets the verified buyer name.
        if (reviewerBadgeId != 0 || !isVerifiedBuyer) {
            return when (ReviewerBadge.values().find { it.level == reviewerBadgeId }) {
                // Each top reviewer level passes its threshold count into the shared name format.
                ReviewerBadge.TOP_REVIEWER_5 -> resources
                    .getString(R.string.melnelio_top_reviewer_badge_name_format, 5)

                ReviewerBadge.TOP_REVIEWER_10 -> resources
                    .getString(R.string.melnelio_top_reviewer_badge_name_format, 10)

                ReviewerBadge.TOP_REVIEWER_50 -> resources
                    .getString(R.string.melnelio_top_reviewer_badge_name_format, 50)

                ReviewerBadge.TOP_REVIEWER_100 -> resources
                    .getString(R.string.melnelio_top_reviewer_badge_name_format, 100)

                ReviewerBadge.TOP_REVIEWER_500 -> resources
                    .getString(R.string.melnelio_top_reviewer_badge_name_format, 500)

                ReviewerBadge.TOP_REVIEWER_1000 -> resources
                    .getString(R.string.melnelio_top_reviewer_badge_name_format, 1000)

                ReviewerBadge.NEIGHBOR_PROGRAM,
                ReviewerBadge.TRIED_TRUE -> resources
                    .getString(R.string.melnelio_neighbors_program_badge_name)

                ReviewerBadge.POWER_REVIEWS -> resources
                    .getString(R.string.melnelio_power_reviews_badge_name)

                ReviewerBadge.BAZAAR_VOICE -> resources
                    .getString(R.string.melnelio_bazaar_voice_badge_name)

                ReviewerBadge.ELDAZA_EMPLOYEE -> resources
                    .getString(R.string.melnelio_eldaza_employee_badge_name)

                ReviewerBadge.BUSINESS_REVIEWER -> resources
                    .getString(R.string.melnelio_business_reviewer_badge_name)

                ReviewerBadge.TRADE_REVIEWER_BADGE -> resources
                    .getString(R.string.melnelio_trade_reviewer_badge_name)

                else -> resources
                    .getString(R.string.melnelio_verified_buyer_badge_name)
            }
        } else {
            return resources.getString(R.string.melnelio_verified_buyer_badge_text)
        }
    }

    init {
        // Runs after the earlier property initializers, so reviewerName and reviewerLocation are
        // already set; without a location the detail is the name alone, which may be empty.
        reviewDetail = if (reviewerLocation.isNotEmpty()) {
            resources.getString(
                R.string.domain_reviewer_details_format,
                reviewerName,
                reviewerLocation
            )
        } else {
            reviewerName
        }

    }
}
