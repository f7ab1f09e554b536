package binding.adapters

import android.widget.RatingBar
import android.widget.TextView

/**
 * Binding adapters of the review stars input layout.
 */
object TextBindingAdapters {

    /** Shows the rating, in whole stars, on the bar. */
    @JvmStatic
    fun setReviewRating(ratingBar: RatingBar, reviewRating: Int) {
        ratingBar.rating = reviewRating.toFloat()
    }

    /** Shows the label of the chosen rating. */
    @JvmStatic
    fun setLabel(textView: TextView, label: String?) {
        textView.text = label
    }
}
