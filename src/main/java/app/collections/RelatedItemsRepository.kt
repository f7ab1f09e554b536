/*
 * Declares the data calls the controller makes. Through ViperViewBinder, the controller binds
 * itself as this repository's view at construction.
 */
package app.collections

import app.mvp.ViperViewBinder
import app.productoptions2.ProductOptionCategoryItem
import app.productoptions2.RelatedProductItem

interface RelatedItemsRepository : ViperViewBinder<RelatedItemsInteractor> {
    fun clear()
    fun addItems()
    fun updateOption(item: RelatedProductItem, productOption: ProductOptionCategoryItem)
    fun addProduct(item: RelatedProductItem)
    fun registerDataModel(model: RelatedProductItem)
}
