package app.deals.model

/**
 * One product of an add-to-cart carousel, read from its product summary. As for the hub's
 * product items, ireId carries the rating count; a missing summary gives empty texts and zeros.
 */
class AddToCartProductItem(
    val dataModel: ProductSummary?,
    override val clickLocation: String
) : TarotItemInfo<ProductSummary> {
    val selectedImageId: String = dataModel?.selectedImageId ?: ""
    val listPrice: Double = dataModel?.listPrice ?: 0.0
    val salePrice: Double = dataModel?.salePrice ?: 0.0

    override val subtitle: String = dataModel?.manufacturerName ?: ""
    override val name: String? = dataModel?.name
    override val linkUrl: String = dataModel?.productUrl ?: ""
    override val rating: Float = dataModel?.averageOverallRating ?: 0f
    override val ireId: Int = dataModel?.numStarRatings ?: 0
}
