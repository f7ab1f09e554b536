/*
 * Small review-star variation that uses the small star size and bar length with the standard small
 * progress drawable.
 */
package app.ui.reviewstars

import app.R

class ReviewStarsSmallVariation : ReviewStarsVariation(
    starSizeRes = R.dimen.components_foundational_review_star_small,
    ratingBarLengthRes = R.dimen.components_foundational_review_star_small_bar_length,
    progressDrawableRes = R.drawable.components_foundational_rating_bar_small_list
)
