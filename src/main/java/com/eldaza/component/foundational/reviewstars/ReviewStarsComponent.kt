/*
 * Backs a read-only star rating view. The nested view model turns a review stars variation into
 * fixed resource ids and a top margin, and holds a raw rating, a step size and an optional review
 * count. The rating reaches the bound view as normalizedRating, rounded to the step, and setting
 * the count also refreshes the count's visibility. After each layout the view builds its content
 * description from the bound model's review count.
 */
package com.eldaza.component.foundational.reviewstars

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.click.listener.ComponentCardView
import app.design.token.Spacing
import app.productcard.adapters.ComponentViewModel
import app.ui.drawable.JalvoRia
import app.ui.drawable.DimenRes
import app.ui.drawable.LayoutIds
import app.resources2.StringRes
import app.ui.reviewstars.ReviewStarsSmallDarkVariation
import app.ui.reviewstars.ReviewStarsSmallVariation
import app.ui.reviewstars.ReviewStarsVariation

open class ReviewStarsComponent(context: Context, attrs: AttributeSet?) : ComponentCardView(context, attrs, 0) {

    override val layoutId: Int get() = LayoutIds.components_foundational_review_stars

    open class ReviewStarsViewModel(reviewStars: ReviewStarsVariation) : ComponentViewModel() {
        /**
         * Fixed at construction: the small and small-dark variations share one margin resource,
         * and every other variation gets the Spacing2 token.
         */
        val marginTop: Int = when {
            reviewStars is ReviewStarsSmallVariation ->
                DimenRes.components_foundational_review_stars_small_margin_top
            reviewStars is ReviewStarsSmallDarkVariation ->
                DimenRes.components_foundational_review_stars_small_margin_top
            else -> Spacing.Spacing2.dimenRes
        }

        /**
         * Scales the raw rating, not normalizedRating, so 3.5 becomes 350; setReviewRating sends
         * no change notice for this property.
         */
        val reviewRatingPercent: Float
            get() = reviewRating * 100

        private val progressDrawableRes = reviewStars.progressDrawableRes
        private val starSizeRes = reviewStars.starSizeRes
        private val ratingBarLength = reviewStars.ratingBarLengthRes

        private var reviewRating = 0f

        /**
         * GONE for a null, empty or whitespace-only count such as "  ". It is re-read whenever
         * reviewCount is set, because that property also notifies this id.
         */
        val reviewCountVisibility: Int
            get() = if (reviewCount.isNullOrBlank()) View.GONE else View.VISIBLE

        var reviewCount: String? by bindProperty<String?>(null, JalvoRia.reviewCount, JalvoRia.reviewCountVisibility)

        /**
         * Half-star steps by default, matching HALF_STAR_STEP_SIZE.
         */
        private var stepSize = 1

        /**
         * The rating the bar shows: reviewRating rounded to the step, counted in half stars (a step
         * of 1 gives half stars, 2 whole stars), so 3.7 shows as 3.5 or 4.
         */
        val normalizedRating: Float
            get() = Math.round(reviewRating * 2 / stepSize) * stepSize / 2f

        val starSizeRes_: Int
            get() = starSizeRes

        fun getProgressDrawableRes(): Int {
            return progressDrawableRes
        }

        fun getRatingBarLength(): Int {
            return ratingBarLength
        }

        /**
         * Sends no change notice, so the new step reaches the bar only when setReviewRating next
         * notifies normalizedRating; set the step before the rating.
         */
        fun setStepSize(stepSize: Int) {
            this.stepSize = stepSize
        }

        fun setReviewRating(reviewRating: Float) {
            this.reviewRating = reviewRating
            notifyPropertyChanged(JalvoRia.normalizedRating)
        }

        /**
         * Compares every stored value, including the raw rating rather than the rounded one, so
         * 3.6 and 3.7 differ even though both show as 3.5.
         */
        override fun equals(obj: Any?): Boolean {
            return if (obj !is ReviewStarsViewModel) {
                false
            } else {
                reviewCountVisibility == obj.reviewCountVisibility &&
                        progressDrawableRes == obj.progressDrawableRes &&
                        stepSize == obj.stepSize &&
                        marginTop == obj.marginTop &&
                        starSizeRes_ == obj.starSizeRes_ &&
                        ratingBarLength == obj.ratingBarLength &&
                        reviewCount == obj.reviewCount &&
                        reviewRating == obj.reviewRating
            }
        }

        /**
         * Folds the same fields in the same order as equals, so equal models give equal hashes.
         */
        override fun hashCode(): Int {
            var result = combineHash(31, reviewCountVisibility)
            result = combineHash(result, progressDrawableRes)
            result = combineHash(result, stepSize)
            result = combineHash(result, marginTop)
            result = combineHash(result, starSizeRes_)
            result = combineHash(result, ratingBarLength)
            result = combineHash(result, reviewCount)
            result = combineHash(result, reviewRating)
            return result
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        (componentViewModel as? ReviewStarsViewModel)?.run {
            commonAttrs.contentDescription = ("${reviewCount.orEmpty()} " +
                    context.resources.getString(StringRes.components_foundational_review_stars_component_content_description_reviews)
            )
        }
    }

    companion object {

        /**
         * Default step size used by star rating bar
         */
        const val HALF_STAR_STEP_SIZE = 1

        /**
         * Single star step size to be used by star rating bar
         */
        const val SINGLE_STAR_STEP_SIZE = 2
    }
}
