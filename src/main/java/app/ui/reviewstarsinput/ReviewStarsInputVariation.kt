/*
 * Base review-star input settings: a star count that defaults to five and a surface background
 * color.
 */
package app.ui.reviewstarsinput

import app.design.token.TextColor

abstract class ReviewStarsInputVariation(
        val numStars: Int = 5,
        val backgroundColor: TextColor = TextColor.SurfaceColor
)
