/*
 * Builds review-star view models, each wrapping a fresh small star variation. Through @JvmStatic,
 * Java can also call createSmallDarkStars as a static method, but not createSmallStars.
 */
package app.ui.reviewstars

import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent

object ReviewStarsFactory {

    @JvmStatic
    fun createSmallDarkStars(): ReviewStarsComponent.ReviewStarsViewModel {
        return ReviewStarsComponent.ReviewStarsViewModel(ReviewStarsSmallDarkVariation())
    }

    fun createSmallStars(): ReviewStarsComponent.ReviewStarsViewModel {
        return ReviewStarsComponent.ReviewStarsViewModel(ReviewStarsSmallVariation())
    }
}
