/*
 * Declares what the related-items drawer must offer its caller: option selection, list and
 * recent-item updates, clearing, and a confirmation prompt whose answer comes back through a
 * Boolean callback.
 */
package app.product2

import app.mvp.ViperViewBinder
import app.featuretoggles.FeatureToggleKey
import app.productoptions2.ProductOptionCategoryItem
import app.productoptions2.RelatedProductItem

interface RelatedItemsDrawer : ViperViewBinder<RelatedItemsView> {
    fun showProductOptionSelector(relatedProduct: RelatedProductItem, relatedProductOption: ProductOptionCategoryItem)
    fun removeFromList(relatedProduct: RelatedProductItem)
    fun clear()
    fun addToRecent(relatedProduct: RelatedProductItem)
    fun requestConfirmation(
        key: FeatureToggleKey,
        confirmationCallback: (Boolean) -> Unit)
}
