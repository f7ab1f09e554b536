/*
 * Bindable model of a collection's related products, with a continue-to-cart flag whose setter
 * calls notifyChange on every set, even when the value is unchanged.
 */
package app.collection.model

import app.databinding26.model.BaseDataModel
import app.productoptions2.RelatedProductItem

open class CollectionDataModel(
    open val collectionProducts: List<RelatedProductItem>
) : BaseDataModel() {

    open var showContinueToCart: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }

    /**
     * Scans the list in order and returns the first case-insensitive sku match, or null when none
     * matches.
     */
    open fun findProductBySku(sku: String): RelatedProductItem? {
        collectionProducts.forEach {
            if (it.sku.equals(sku, ignoreCase = true)) {
                return it
            }
        }
        return null
    }

    companion object
}
