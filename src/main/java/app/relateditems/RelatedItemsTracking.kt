package app.relateditems

import app.cart.relateditems.model.RelatedProductDataModel

/**
 * RelatedItemsTracker implements this and tags every event with the transaction id.
 */
interface RelatedItemsTracking {
    /**
     * Tracks when the user taps on an option category
     * @param categoryName the category name
     */
    fun trackCategoryTap(categoryName: String)

    /**
     * Tracks when user adds a related item to the cart
     *
     * @param dataModel The RelatedProductDataModel that was added
     */
    fun trackAddToCart(dataModel: RelatedProductDataModel)

    /**
     * Tracks when related items screen is viewed
     */
    fun trackDisplay()

    /**
     * Tracks when user taps on view details on a related item
     *
     * @param dataModel The RelatedProductDataModel that was selected
     */
    fun trackViewDetails(dataModel: RelatedProductDataModel)
}
