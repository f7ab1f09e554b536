/*
 * Sealed base for review-star variations, so subclasses are confined to this module, each naming
 * dimension and drawable resources.
 */
package app.ui.reviewstars

import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes

sealed class ReviewStarsVariation(
    @DimenRes val starSizeRes: Int,
    @DimenRes val ratingBarLengthRes: Int,
    @DrawableRes val progressDrawableRes: Int
)
