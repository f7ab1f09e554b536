/*
 * Review-star input settings that keep every base default: five stars on surface color.
 */
package app.ui.reviewstarsinput

class ReviewStarsInputDefault : ReviewStarsInputVariation()
