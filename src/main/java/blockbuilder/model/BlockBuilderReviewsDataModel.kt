/*
 * Holds a review summary: a Float averageRating and a Long number.
 */
package blockbuilder.model

data class BlockBuilderReviewsDataModel(
    val averageRating: Float,
    val number: Long
) : BlockModel
