/*
 * Creates the five per-rating rows, 5 down to 1. All rows share one histogram data model and one
 * interaction, so a toggle through one row shows in the selection reads of the others.
 */
package app.reviews.ui2

import app.databinding26.base.BaseViewModel
import app.reviews.ui.ReviewHistogramViewModel

class StarRatingsViewModel internal constructor(
    dataModel: ReviewHistogramViewModel,
    interactions: StarRatingInteraction,
) : BaseViewModel<ReviewHistogramViewModel>(dataModel) {

    val fiveStarRatingViewModel = StarRatingViewModel(
        dataModel,
        interactions,
        5
    )
    val fourStarRatingViewModel = StarRatingViewModel(
        dataModel,
        interactions,
        4
    )
    val threeStarRatingViewModel = StarRatingViewModel(
        dataModel,
        interactions,
        3
    )
    val twoStarRatingViewModel = StarRatingViewModel(
        dataModel,
        interactions,
        2
    )
    val oneStarRatingViewModel = StarRatingViewModel(
        dataModel,
        interactions,
        1
    )

    /**
     * Receives the rating whose selection was just toggled.
     */
    interface StarRatingInteraction {
        fun onRatingSelected(rating: Int)
    }
}
