/*
 * Contract for a product details screen. It covers product info, brand and name, variant
 * selection, options, and the related-item carousel, as well as adding to the cart and navigating
 * there. It also handles error, loading, and empty states and hiding the cart button.
 */
package app.product2

import app.mvp.BackNavTrackable
import app.productoptions2.ProductOptionCategoryItem
import app.productoptions2.RelatedItemsClass
import app.productoptions2.RelatedProductItem

interface ProductDetailsView : BackNavTrackable {
    fun showProductInfo(productImageURL: String, productName: String, descriptionDetails: String)

    fun showVariantSelector(itemCategory: ProductOptionCategoryItem)

    /**
     * productName is the only nullable argument, and price is passed as a Double.
     */
    fun addItemToCart(
        productName: String?,
        productImageURL: String,
        colorName: String,
        price: Double,
        colorCode: String
    )

    fun showSelectedVariant(selectedTransformedItem: RelatedProductItem)

    fun showOptions(selectedItem: RelatedProductItem)

    /**
     * The product name may be null; the brand is always required.
     */
    fun showBrandAndName(brandName: String, productName: String?)

    fun showCarouselItems(items: List<RelatedItemsClass>)

    fun navigateToCart()

    fun showError(message: String)

    fun hideError()

    fun showLoadingIndicator()

    fun showEmptyState()

    fun hideCartButton()
}
