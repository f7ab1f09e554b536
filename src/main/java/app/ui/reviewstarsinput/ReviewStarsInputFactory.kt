/*
 * Creates a review-star input view model around a new default variation, which gives five stars on
 * the surface background color.
 */
package app.ui.reviewstarsinput

import com.eldaza.component.foundational.reviewstarsinput.ReviewStarsInputComponent

object ReviewStarsInputFactory {

    fun createDefaultInput(): ReviewStarsInputComponent.ReviewStarsInputViewModel {
        return ReviewStarsInputComponent.ReviewStarsInputViewModel(ReviewStarsInputDefault())
    }

}
