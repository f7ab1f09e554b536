/*
 * Holds a user's name and location plus counts of reviews, helpful votes and photos.
 */
package ugc.review.prompt

import app.databinding26.model.BaseDataModel

data class ReviewPurchasesUserStatisticsDataModel(
    var name: String,
    var location: String,
    val reviewsCount: Int,
    val helpfulVotesCount: Int,
    val photosCount: Int
) : BaseDataModel()
