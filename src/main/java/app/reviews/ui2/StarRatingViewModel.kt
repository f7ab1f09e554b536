/*
 * Represents one histogram row for a fixed star rating. Count, percentage and selection are read
 * from the shared ReviewHistogramViewModel on each access.
 */
package app.reviews.ui2

import android.view.View
import app.databinding26.base.BaseViewModel
import app.reviews.ui.ReviewHistogramViewModel
import com.eldaza.jossandmain.R.drawable as MelneLioResources

open class StarRatingViewModel internal constructor(
    dataModel: ReviewHistogramViewModel,
    @Transient private val interactions: StarRatingsViewModel.StarRatingInteraction,
    private val rating: Int
) : BaseViewModel<ReviewHistogramViewModel>(dataModel) {

    fun onRatingClicked(itemView: View?) {
        // Ratings with no reviews ignore taps. Otherwise the selection is toggled in the data
        // model before the interaction is told.
        if (dataModel.getCountForRating(rating) > 0) {
            dataModel.toggleStarRating(rating)
            interactions.onRatingSelected(rating)
        }
    }

    /**
     * These members are open so a subclass can supply its own row values.
     */
    open val ratingText: String
        get() = Integer.toString(rating)

    open val isSelected: Boolean
        get() = dataModel.isStarRatingSelected(rating)

    open val progressDrawableRes: Int
        get() = if (dataModel.isStarRatingSelected(rating)) {
            MelneLioResources.melnelio_review_custom_progressbar_selected
        } else {
            MelneLioResources.melnelio_review_custom_progressbar
        }

    open val countText: String
        get() = Integer.toString(dataModel.getCountForRating(rating))

    open val progress: Int
        get() = dataModel.getPercentForRating(rating)
}
