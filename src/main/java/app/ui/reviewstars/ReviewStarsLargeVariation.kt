/*
 * Large review-star variation that points at the large star size, the large bar length and the
 * large progress drawable resources.
 */
package app.ui.reviewstars

import app.R

class ReviewStarsLargeVariation : ReviewStarsVariation(
    starSizeRes = R.dimen.components_foundational_review_star_large,
    ratingBarLengthRes = R.dimen.components_foundational_review_star_large_bar_length,
    progressDrawableRes = R.drawable.components_foundational_rating_bar_large_list
)
