/*
 * Backs a tappable star rating input. Its view model keeps a whole-star rating and, when per-star
 * labels are given, the label for the chosen star. Every rating change, whether from the bar or
 * from code, reruns updateLabel, and setting labels first checks their count against the
 * variation's star count. RatingBar callbacks enter through onRatingBarChange, which forwards to
 * the registered listener only for changes the user made.
 */
package com.eldaza.component.foundational.reviewstarsinput

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.RatingBar
import app.click.listener.ComponentCardView
import app.design.token.TextColor
import app.productcard.adapters.ComponentViewModel
import app.ui.drawable.JalvoRia
import app.ui.drawable.LayoutIds
import app.ui.reviewstarsinput.ReviewStarsInputVariation

open class ReviewStarsInputComponent(context: Context, attrs: AttributeSet?) : ComponentCardView(context, attrs, 0) {

    override val layoutId: Int get() = LayoutIds.components_foundational_review_stars_input

    open class ReviewStarsInputViewModel(private val reviewStarsInput: ReviewStarsInputVariation) : ComponentViewModel() {

        private fun updateLabel() {
            // Ratings count from one, so with five labels a rating of 3 picks labels[2]; a rating
            // of 0 or an empty labels array clears the label.
            label = if (labels.isEmpty() || reviewRating == 0) "" else labels.get(reviewRating - 1)
        }

        fun getStepSize(): Float = 1f
        val numStars: Int = reviewStarsInput.numStars

        var reviewRating: Int by bindProperty(0, JalvoRia.reviewRating, onValueChanged = { updateLabel() })

        /**
         * An empty array is allowed; otherwise a mismatch, such as three labels for five stars,
         * throws IllegalArgumentException in the change callback.
         */
        var labels: Array<String> by bindProperty(arrayOf(), JalvoRia.labelVisibility) { newLabels ->
            if (newLabels.isNotEmpty() && newLabels.size != numStars)
                throw IllegalArgumentException("The size of labels array should be equal to the number of stars or be zero.")
            updateLabel()
        }

        var label: String by bindProperty("", JalvoRia.label, JalvoRia.labelVisibility)

        /** The hint the write-review form sets under the stars; empty when there is none. */
        var errorMessage: String = ""

        var background: TextColor by bindProperty(reviewStarsInput.backgroundColor, JalvoRia.background)

        var labelGravity: Int by bindProperty(Gravity.LEFT, JalvoRia.labelGravity)

        /**
         * A no-op default, so onRatingChange is never null and user taps made before
         * setOnRatingChange do nothing.
         */
        private object DefaultRatingListener : (Int) -> Unit {
            override fun invoke(p1: Int) = Unit
        }

        private var onRatingChange: (Int) -> Unit = DefaultRatingListener

        val labelVisibility: Int
            get() = if (labels.isEmpty() && label.isEmpty()) View.GONE else View.VISIBLE

        /**
         * Truncates, so 2.5 becomes 2. Assigning reviewRating also updates the label, and
         * programmatic changes (fromUser false) skip the listener.
         */
        fun onRatingBarChange(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
            val toInt = rating.toInt()
            reviewRating = toInt

            if (fromUser) {
                onRatingChange(toInt)
            }
        }

        fun setOnRatingChange(listener: (Int) -> Unit) {
            onRatingChange = listener
        }

        /**
         * errorMessage and the listener take no part in equality, and hashCode folds the same six
         * values in the same order.
         */
        override fun equals(other: Any?): Boolean {
            return if (other !is ReviewStarsInputViewModel) {
                false
            } else {
                numStars == other.numStars &&
                        reviewRating == other.reviewRating &&
                        labelVisibility == other.labelVisibility &&
                        label == other.label &&
                        background == other.background &&
                        labelGravity == other.labelGravity
            }
        }

        override fun hashCode(): Int {
            var result = combineHash(31, numStars)
            result = combineHash(result, reviewRating)
            result = combineHash(result, labelVisibility)
            result = combineHash(result, label)
            result = combineHash(result, background)
            result = combineHash(result, labelGravity)
            return result
        }
    }
}
