/*
 * Builds the message text and button string resources for the dialog shown after a review is
 * submitted. The message depends on three things: whether the current store supports sweepstakes,
 * whether more purchases are left to review, and the incentive amount. All money values go through
 * priceFormatter.formatZeroFractionPrice, and the sweepstakes strings also embed the fixed prize
 * amount. The button resources depend only on whether more purchases remain.
 */
package app.review.write2

import android.content.res.Resources
import androidx.annotation.StringRes
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.core.ugc.R

open class SuccessDialogTexts(
    private val resources: Resources,
    private val priceFormatter: PriceFormatter,
    private val localeManager: LocaleManager
) {

    companion object {
        /**
         * Fixed prize amount, passed through formatZeroFractionPrice so it is shown without
         * fraction digits.
         */
        const val SHOPPING_SPREE_CHANCE_TO_WIN_AMOUNT = 500.00
    }

    data class DialogTexts(
        val message: String,
        @StringRes val positiveButtonTextResId: Int,
        @StringRes val negativeButtonTextResId: Int
    )

    internal fun isSweepstakesSupported(): Boolean {
        // Stores at these positions of the store enum have no sweepstakes
        return when (localeManager.currentStore.ordinal) {
            4, 7 -> false
            else -> true
        }
    }

    internal fun getSweepstakesMessage(hasMorePurchasesToReview: Boolean): String {
        // Picks one of four strings. The sweepstakes variants take the formatted fixed prize as an
        // argument; the no-incentive variants take no arguments.
        return if (isSweepstakesSupported()) {
            if (hasMorePurchasesToReview) {
                resources.getString(
                    R.string.ugc_write_review_success_sweepstakes_modal_more_reviews_message,
                    priceFormatter.formatZeroFractionPrice(SHOPPING_SPREE_CHANCE_TO_WIN_AMOUNT)
                )
            } else {
                resources.getString(
                    R.string.ugc_write_review_success_sweepstakes_modal_no_more_reviews_message,
                    priceFormatter.formatZeroFractionPrice(SHOPPING_SPREE_CHANCE_TO_WIN_AMOUNT)
                )
            }
        } else {
            if (hasMorePurchasesToReview) {
                resources.getString(R.string.ugc_write_review_success_modal_no_incentive_more_reviews_message)
            } else {
                resources.getString(R.string.ugc_write_review_success_modal_no_incentive_no_more_reviews_message)
            }
        }
    }

    open fun getSuccessDialogTexts(
        hasMorePurchasesToReview: Boolean,
        incentiveAmount: Double,
        hasNoIncentive: Boolean
    ): DialogTexts {
        // Checks run in order: hasNoIncentive wins first, then an amount exactly equal to 0.0;
        // both fall back to the sweepstakes or no-incentive messages. Any other amount, negative
        // values included, reaches the incentive branch. For example, amount 25.0 with sweepstakes
        // supported and more reviews left formats both 25 and the 500 prize into the default
        // message.
        return DialogTexts(
            message = when {
                hasNoIncentive ->
                    getSweepstakesMessage(hasMorePurchasesToReview)
                incentiveAmount == 0.0 ->
                    getSweepstakesMessage(hasMorePurchasesToReview)
                else -> {
                    if (isSweepstakesSupported()) {
                        if (hasMorePurchasesToReview) {
                            resources.getString(
                                R.string.ugc_write_review_success_modal_default_message,
                                priceFormatter.formatZeroFractionPrice(incentiveAmount),
                                priceFormatter.formatZeroFractionPrice(SHOPPING_SPREE_CHANCE_TO_WIN_AMOUNT)
                            )
                        } else {
                            resources.getString(
                                R.string.ugc_write_review_success_modal_last_message,
                                priceFormatter.formatZeroFractionPrice(incentiveAmount),
                                priceFormatter.formatZeroFractionPrice(SHOPPING_SPREE_CHANCE_TO_WIN_AMOUNT)
                            )
                        }
                    } else {
                        // Without sweepstakes, the incentive messages embed only the incentive
                        // amount and not the prize.
                        if (hasMorePurchasesToReview) {
                            resources.getString(
                                R.string.ugc_write_review_success_modal_more_reviews_message,
                                priceFormatter.formatZeroFractionPrice(incentiveAmount)
                            )
                        } else {
                            resources.getString(
                                R.string.ugc_write_review_success_modal_no_more_reviews_message,
                                priceFormatter.formatZeroFractionPrice(incentiveAmount)
                            )
                        }
                    }
                }
            },
            positiveButtonTextResId = if (hasMorePurchasesToReview) {
                R.string.ugc_write_review_success_modal_positive_button_text
            } else {
                R.string.ugc_ok
            },
            negativeButtonTextResId = if (hasMorePurchasesToReview) {
                R.string.ugc_write_review_success_modal_negative_default_button_text
            } else {
                R.string.ugc_empty_string
            }
        )
    }
}
