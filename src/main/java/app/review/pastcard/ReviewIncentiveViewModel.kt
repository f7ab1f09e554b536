/*
 * Builds the display state for a review card that advertises an incentive or a tried-and-true
 * badge: banner background, incentive text, product name, image URL and an editable star rating.
 * The incentive text gets its expiration part from buildExpirationText, which depends on
 * shouldShowExpirationDate and the countdown data in the model. Rating changes, card taps and
 * terms taps are passed to the two optional listeners.
 */
package app.review.pastcard

import android.content.res.Resources
import android.view.View
import app.ui.reviewstarsinput.ReviewStarsInputFactory
import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle as TextComponentStyle
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.design.token.TextColor
import app.design.token.TextStyle
import app.price.PriceFormatter
import app.core.ugc.common.applyWithDefaults
import app.ugc.reviews.PurchaseReviewDataModel
import d.a.g.f.purchasereviews.ReviewActionListener
import app.core.ugcdomain.R
import com.eldaza.component.foundational.reviewstarsinput.ReviewStarsInputComponent
import com.eldaza.component.foundational.text.TextComponent

class ReviewIncentiveViewModel(
    val dataModel: PurchaseReviewDataModel,
    private val resources: Resources,
    private var shouldShowExpirationDate: Boolean,
    private val termsAndConditionsText: CharSequence?,
    private val interaction: IncentiveInteraction?,
    private val onCardClicked: ReviewActionListener?,
    private val priceFormatter: PriceFormatter?,
): androidx.databinding.BaseObservable() {

    private val EMPTY_STRING: String = ""

    /**
     * Tried-and-true is checked first, so an expired tried-and-true review still gets the purple
     * banner; only expired reviews that are not tried-and-true get the default one.
     */
    val bannerBackground = when {
        dataModel.isTriedAndTrue -> {
            resources.getDrawable(R.drawable.ugc_domain_purchase_review_component_purple_banner_bg, null)
        }
        dataModel.isExpired -> {
            resources.getDrawable(R.drawable.ugc_domain_purchase_review_component_default_banner_bg, null)
        }
        else -> {
            resources.getDrawable(R.drawable.ugc_domain_purchase_review_component_purple_banner_bg, null)
        }
    }

    val incentiveVisibility: Int = if (dataModel.getIsIncentiveEligible()) View.VISIBLE else View.GONE

    init {
        TextComponentFactory.ensureInitialized()
    }

    val incentiveTextComponent: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(TextComponentStyle(
        fontAttributes = FontAttributes(
            fontColor = TextColor.FontColor.DefaultLabelFontColor,
            fontSize = TextStyle.Size1000,
            fontStyle = FontStyle.Regular
        )
    )).apply {
        // For tried-and-true reviews the badge label is joined by a space to the expiration text,
        // which is empty when buildExpirationText returns null.
        text = if (dataModel.isTriedAndTrue) {
            val overdueText = buildExpirationText(dataModel) ?: EMPTY_STRING
            "${resources.getString(R.string.ugc_domain_tried_and_true)} $overdueText"
        } else {
            // Null when no price formatter was given, and then passed as is into the format
            // string.
            val incentiveAmount = priceFormatter?.formatZeroFractionPrice(dataModel.incentiveAmount)
            val incentiveExpirationDate = buildExpirationText(dataModel) ?: EMPTY_STRING

            // True only when expiration dates are shown and the countdown model reports under 48
            // hours or under 7 days; a missing countdown model falls back to false.
            val nearingExpiration = if (shouldShowExpirationDate) {
                dataModel.countdownDataModel?.let {
                    it.expiresInLessThan48Hours || it.expiresInLessThan7Days
                }
            } else {
                false
            } ?: false

            if (nearingExpiration) {
                resources.getString(R.string.ugc_domain_review_expiring_date_format, incentiveAmount, incentiveExpirationDate)
            } else {
                resources.getString(R.string.ugc_domain_review_reward_format, incentiveAmount, incentiveExpirationDate)
            }
        }

        textColor = TextColor.FontColor.WhiteLabelFontColor
    }

    init {
        TextComponentFactory.ensureInitialized()
    }

    val productNameTextComponent: TextComponent.TextViewModel = TextComponentFactory.createTextComponent(TextComponentStyle(
        fontAttributes = FontAttributes(
            fontColor = TextColor.FontColor.DefaultLabelFontColor,
            fontSize = TextStyle.Size1000,
            fontStyle = FontStyle.Bold
        )
    )).apply {
        text = dataModel.productName
        maxLines = 1
        ellipsizeEnd = true
    }

    val productImageUrl = dataModel.productImageUrl

    val reviewStarsInputViewModel: ReviewStarsInputComponent.ReviewStarsInputViewModel = ReviewStarsInputFactory.createDefaultInput().apply {
        reviewRating = dataModel.rating
        // The new value is truncated to an Int; the listener gets a copy of the model with that
        // rating plus whether it differs from the original, so a rating of 3 changed to 4.0 gives
        // rating 4 and true.
        setOnRatingChange { newRatingValue ->
            val newRating = newRatingValue.toInt()

            onCardClicked?.onHelpfulnessSelected(dataModel.copy(rating = newRating),
                    newRating != dataModel.rating)
        }
    }

    fun onCardClick(view: View) {
        // Unlike the past-review card, this passes the tap on without checking for a pending
        // review.
        onCardClicked?.applyWithDefaults(dataModel)
    }

    fun onTermsClick(view: View) {
        // Does nothing when no terms text was supplied.
        termsAndConditionsText?.let {
            interaction?.onTermsClicked(it)
        }
    }

    /**
     * Returns null unless expiration dates are shown and the review has an expiration date.
     * Otherwise an expired tried-and-true review gets the overdue text; every other case needs a
     * non-null countdownDataModel, and under 48 hours also a non-null remainingHours, or the
     * non-null assertions throw. The 48-hour check comes before the 7-day check, so a review with
     * 30 hours left shows hours, not days; past 7 days the raw expiration date is put into the
     * format.
     */
    fun buildExpirationText(review: PurchaseReviewDataModel): String? =
            when {
                this.shouldShowExpirationDate && review.expirationDate != null -> {
                    when {
                        review.isTriedAndTrue && review.isExpired -> {
                            resources.getString(R.string.ugc_domain_tried_and_true_overdue)
                        }
                        review.countdownDataModel!!.expiresInLessThan48Hours -> {
                            val quantity = review.countdownDataModel!!.remainingHours!!
                            val pluralResourceId: Int = R.plurals.ugc_domain_expiring_date_hours_left

                            // The quantity picks the plural form, and its string form is the
                            // format argument.
                            resources.getQuantityString(pluralResourceId, quantity, quantity.toString())
                        }
                        review.countdownDataModel!!.expiresInLessThan7Days -> {
                            resources.getString(R.string.ugc_domain_expiring_date_days_left, review.countdownDataModel!!.remainingDays.toString())
                        }
                        else -> {
                            resources.getString(R.string.ugc_domain_review_reward_expiration_date_format, review.expirationDate)
                        }
                    }
                }
                else -> null
            }


    /**
     * Callbacks for the incentive text
     */
    interface IncentiveInteraction {
        /**
         * Called from onTermsClick with the supplied terms text.
         */
        fun onTermsClicked(termsText: CharSequence)
        fun onIncentiveSelected(orderId: String, itemId: String)
    }

}
