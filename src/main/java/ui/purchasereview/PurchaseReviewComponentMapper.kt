/*
 * Builds a single PurchaseReviewBannerViewModel from a PurchaseReviewDataModel during construction
 * and connects its clicks and rating changes to a PurchaseReviewInteractions. The tried-and-true
 * and expired flags pick the banner background. Incentive text is composed from the formatted
 * reward and the text that buildExpirationText returns. The shouldShowExpirationDate flag decides
 * whether any expiration text appears. A rating change sends the callback a copy of the data model
 * with the new rating, while the model held here keeps its original rating.
 */
package ui.purchasereview

import android.content.res.Resources
import app.res.Drawables
import app.databinding24.StringIds
import app.res.Strings
import app.price.PriceFormatter
import app.ugc.reviews.PurchaseReviewDataModel
import app.ui.reviewstarsinput.ReviewStarsInputFactory

class PurchaseReviewComponentMapper(
    val purchaseReviewDataModel: PurchaseReviewDataModel,
    interactions: PurchaseReviewInteractions,
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val shouldShowExpirationDate: Boolean,
    private val termsAndConditionsText: CharSequence?
) {

    val componentViewModelNew = PurchaseReviewBannerViewModel().also {
        it.imageUrl = purchaseReviewDataModel.productImageUrl
        it.productNameText = purchaseReviewDataModel.productName
        it.shouldShowIncentive = purchaseReviewDataModel.getIsIncentiveEligible()
        // A null manufacturer name gives an empty string instead of the formatted "by" text.
        it.manufacturerNameText =
            purchaseReviewDataModel.manufacturerName?.let {
                resources.getString(Strings.ugc_domain_by_manufacturer_format, purchaseReviewDataModel.manufacturerName)
            } ?: ""

        // The default background is used only when the review is not tried-and-true and has
        // expired; both other cases get the purple background.
        val background = if (purchaseReviewDataModel.isTriedAndTrue) {
            resources.getDrawable(Drawables.ugc_domain_purchase_review_component_purple_banner_bg, null)
        } else if (!purchaseReviewDataModel.isExpired) {
            resources.getDrawable(Drawables.ugc_domain_purchase_review_component_purple_banner_bg, null)
        } else {
            resources.getDrawable(Drawables.ugc_domain_purchase_review_component_default_banner_bg, null)
        }

        it.bannerBackground = background

        // For tried-and-true reviews the text is the label, a space and the expiration text, so a
        // null expiration text leaves a trailing space.
        val incentiveText = if (purchaseReviewDataModel.isTriedAndTrue) {
            val tried_and_true = resources.getString(Strings.ugc_domain_tried_and_true)
            val expirationTextTriedAndTrue = buildExpirationText(purchaseReviewDataModel) ?: ""
            "$tried_and_true $expirationTextTriedAndTrue"
        } else {
            val reward = priceFormatter.formatZeroFractionPrice(purchaseReviewDataModel.incentiveAmount)
            val expirationDateText = buildExpirationText(purchaseReviewDataModel) ?: ""
            // A null countdownDataModel counts as not expiring, and no expiration format is used
            // while shouldShowExpirationDate is false.
            val reviewExpiring = shouldShowExpirationDate &&
                (
                    purchaseReviewDataModel.countdownDataModel?.expiresInLessThan48Hours ?: false ||
                        purchaseReviewDataModel.countdownDataModel?.expiresInLessThan7Days ?: false
                    )
            // Both format strings take the reward and the expiration text, which is empty when
            // buildExpirationText returned null.
            if (reviewExpiring) {
                resources.getString(
                    Strings.ugc_domain_review_expiring_date_format,
                    reward,
                    expirationDateText
                )
            } else {
                resources.getString(
                    Strings.ugc_domain_review_reward_format,
                    reward,
                    expirationDateText
                )
            }
        }
        it.incentiveText = incentiveText
        // With no terms text, a tooltip tap does nothing.
        it.tooltipClickListener = {
            termsAndConditionsText?.let { termsText ->
                interactions.onTermsClicked(termsText)
            }
        }
        // Inside this apply block, it on the next line still refers to the banner view model,
        // while in the rating listener it is the newly chosen rating.
        val reviewStarsInputViewModel = ReviewStarsInputFactory.createDefaultInput().apply {
            it.onClick = {
                interactions.onReviewClicked(purchaseReviewDataModel)
            }
            setOnRatingChange(listener = {
                interactions.onRatingChanged(
                    purchaseReviewDataModel.copy(rating = it)
                )
            })
            this.reviewRating = purchaseReviewDataModel.rating
        }
        it.reviewStarsInputViewModel = reviewStarsInputViewModel
    }

    // Null when expiration dates are hidden or the review has no expiration date.
    fun buildExpirationText(dataModel: PurchaseReviewDataModel): String? {
        return if (shouldShowExpirationDate) {
            dataModel.expirationDate?.let { expirationDate ->
                if (dataModel.isTriedAndTrue && dataModel.isExpired) {
                    // A tried-and-true review past its date gets the overdue text without reading
                    // the countdown.
                    resources.getString(Strings.ugc_domain_tried_and_true_overdue)
                } else {
                    // Any other dated review requires a non-null countdownDataModel, or the !!
                    // throws. The 48-hour check comes first, so if both flags are set the hours
                    // form wins.
                    if (dataModel.countdownDataModel!!.expiresInLessThan48Hours) {
                        // The plural form is chosen by remainingHours, which must be non-null; the
                        // same count is passed again as text.
                        resources.getQuantityString(
                            StringIds.ugc_domain_expiring_date_hours_left,
                            dataModel.countdownDataModel!!.remainingHours!!,
                            dataModel.countdownDataModel!!.remainingHours.toString()
                        )
                    } else if (dataModel.countdownDataModel!!.expiresInLessThan7Days) {
                        resources.getString(
                            Strings.ugc_domain_expiring_date_days_left,
                            dataModel.countdownDataModel!!.remainingDays.toString()
                        )
                    } else {
                        // Reviews not expiring within 7 days show the expiration date itself.
                        resources.getString(
                            Strings.ugc_domain_review_reward_expiration_date_format,
                            expirationDate
                        )
                    }
                }
            }
        } else {
            null
        }
    }

    /**
     * The mapper itself calls onReviewClicked, onRatingChanged and onTermsClicked.
     */
    interface PurchaseReviewInteractions {
        fun onReviewClicked(reviewDataModel: PurchaseReviewDataModel)

        fun onRatingChanged(reviewDataModel: PurchaseReviewDataModel)

        fun onDetailsClicked(imageUrl: String, reviewTitle: String)

        fun onTermsClicked(termsAndConditions: CharSequence)
    }
}
