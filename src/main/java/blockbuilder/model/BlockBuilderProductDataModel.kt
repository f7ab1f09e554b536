/*
 * Holds the product fields one block needs: image, names, favorite flag, pricing and review
 * summary.
 */
package blockbuilder.model

data class BlockBuilderProductDataModel(
    val id: String,
    val image: BlockBuilderImageDataModel,
    val name: String,
    val manufacturerName: String,
    val isFavorited: Boolean,
    val pricing: d.a.pricing.PriceDataModel,
    val reviews: BlockBuilderReviewsDataModel
) : BlockModel
