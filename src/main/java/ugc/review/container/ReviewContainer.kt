/*
 * Sealed base for review containers. It carries the count and requires each subclass to supply
 * heading resources, card type and review data.
 */
package ugc.review.container

import app.databinding26.model.BaseDataModel

sealed class ReviewContainer(val count: Int) : BaseDataModel() {
    abstract val containerHeading: Int
    abstract val containerSubHeading: Int
    abstract val seeMoreText: Int
    abstract val reviewCardType: ReviewCardType
    abstract val reviewDataContainer: ReviewDataContainer

}
