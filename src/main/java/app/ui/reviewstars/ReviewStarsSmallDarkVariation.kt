/*
 * Small dark review-star variation, with the same size and bar length as the small one but the
 * dark progress drawable.
 */
package app.ui.reviewstars

import app.R

class ReviewStarsSmallDarkVariation : ReviewStarsVariation(
    starSizeRes = R.dimen.components_foundational_review_star_small,
    ratingBarLengthRes = R.dimen.components_foundational_review_star_small_bar_length,
    progressDrawableRes = R.drawable.components_foundational_rating_bar_small_dark_list
)
