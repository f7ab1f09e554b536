/*
 * Declares what the controller pushes to the presenter: the loaded collection and cart quantity
 * changes, plus clearing and back handling.
 */
package app.collections

import app.collection.model.CollectionDataModel
import app.mvp.ViperPresenter

interface RelatedItemsPresenter : ViperPresenter<RelatedItemsView, RelatedItemsRouter> {
    fun updateAddedToCart(quantity: Int)
    fun clear()
    fun handleBackPress()
    fun showProducts(collection: CollectionDataModel)
}
