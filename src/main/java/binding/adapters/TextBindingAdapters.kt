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

    /**
     * Rounds a padding in pixels to a whole pixel size; a non-zero padding that rounds to 0 stays
     * one pixel in its direction.
     */
    @JvmStatic
    fun toPixelSize(pixels: Float): Int {
        val result = (pixels + 0.5f).toInt()
        return when {
            result != 0 -> result
            pixels == 0f -> 0
            pixels > 0 -> 1
            else -> -1
        }
    }
}
